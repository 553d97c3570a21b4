#!/usr/bin/env bash
# Builds the app's Android resources with Debian's aapt (run from the project root; maven's
# generate-sources phase calls it). For every AAR in $AARS (default target/aars) it unpacks the
# classes into target/classes (androidx.test:monitor into target/test-classes) and a copy of res/
# that aapt1 accepts into target/aar-res/; then aapt makes target/resources.ap_ and the R classes
# in target/generated-sources/r, with the first-commit ids pinned (build/public_ids.py). Work
# whose inputs did not change is skipped.
set -euo pipefail
cd "$(dirname "$0")/.."
AARS=${AARS:-target/aars}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
R_DIR=target/generated-sources/r
APK=target/resources.ap_
APP=com.dorrarex.passwordmanager
mkdir -p target/classes target/test-classes target/aar-res target/aar-classes "$R_DIR"
shopt -s nullglob
aars=("$AARS"/*.aar)

# 1. Classes of each AAR (classes.jar and libs/*.jar): unzipped side by side into
# target/aar-classes/<name>.new, then linked into target/classes one AAR after the other (unzips
# that share a folder race); the stamp files mark the AARs done.
extract() {
    local aar=$1 name out jar
    name=$(basename "$aar" .aar)
    [ target/aar-classes/"$name" -nt "$aar" ] && return 0
    out=target/aar-classes/$name.new
    rm -rf "$out" "$out.jars" && mkdir -p "$out"
    # unzip exits 11 when a pattern matched nothing; its "caution" notes are shown only on failure.
    uz() { unzip -qqo "$@" 2>"$out.err" || [ $? = 11 ] || { cat "$out.err" >&2; return 1; }; }
    uz "$aar" classes.jar 'libs/*.jar' -d "$out.jars"
    for jar in "$out.jars"/classes.jar "$out.jars"/libs/*.jar; do
        uz "$jar" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/*.EC' \
            'META-INF/MANIFEST.MF' 'META-INF/versions/*' module-info.class
    done
    rm -rf "$out.jars" "$out.err"
}
export -f extract
printf '%s\0' "${aars[@]}" | xargs -0 -r -n 1 -P "$(nproc)" bash -c 'set -eo pipefail; shopt -s nullglob; extract "$1"' _
for out in target/aar-classes/*.new; do
    name=$(basename "$out" .new)
    case $name in androidx.test.monitor-*) dest=target/test-classes ;; *) dest=target/classes ;; esac
    cp -Rlf "$out"/. "$dest"/
    rm -rf "$out"
    touch target/aar-classes/"$name"
done

# 2. res/ of each AAR, fixed for aapt1, and each AAR's package.
python3 build/fix_res.py target/aar-res "${aars[@]}"

# 2b. assets/ of each AAR (pdfbox-android's fonts and cmaps) merged with the app's own, which win:
# aapt takes one -A folder. -u and kept times leave unchanged files as they are.
mkdir -p target/assets/assets
for aar in "${aars[@]}"; do
    unzip -qqu "$aar" 'assets/*' -d target/assets 2>/dev/null || [ $? = 11 ]
done
cp -Rup src/main/assets/. target/assets/assets/

# 3. Pinned ids of the first-commit R classes, for the resources that are defined.
res_dirs=(src/main/res)
for aar in "${aars[@]}"; do
    d=target/aar-res/$(basename "$aar" .aar)
    [ -d "$d" ] && res_dirs+=("$d")
done
python3 build/public_ids.py target/res-pinned/values/public.xml "${res_dirs[@]}"

# 4. aapt, unless nothing it reads changed since the last run. It writes the app's R; fix_r.py
# completes it and gives an R to the packages whose R the sources use, those that hold
# first-commit R classes, those whose files use R without an import, the AARs' packages, and `unnamed`.
listed=(target/aar-res/*.package)
packages=$( (grep -rhoE '^import +[a-z][A-Za-z0-9_.]*\.R(\$[a-z]+)?\b|\b[a-z][a-z0-9_]*(\.[a-z][A-Za-z0-9_]*)+\.R\.[a-z]+\.' \
                --include=*.java --include=*.kt src/main/java \
                | sed -E 's/^import +//; s/\.R(\$[a-z]+)?$//; s/\.R\.[a-z]+\.$//'
             grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' --include=*.java --include=*.kt src/main/java \
                | xargs -r awk '/^package /{sub(/;.*/, "", $2); print $2; nextfile}'
             find src/main/java \( -name R.java -o -name 'R$*.java' \) -printf '%h\n' \
                | sed 's#^src/main/java/##; s#/#.#g'
             head -qn 1 "${listed[@]}" /dev/null
             echo unnamed) \
           | grep -vE '^(android|com\.huawei\..*)$' | grep . | sort -u \
           | paste -sd:) || true
inputs="${res_dirs[*]} $packages"
if [ -f "$APK" ] && [ -f "$R_DIR/${APP//.//}/R.java" ] \
        && [ "$(cat target/aapt-inputs 2>/dev/null)" = "$inputs" ] \
        && [ -z "$(find src/main/res target/assets src/main/AndroidManifest.xml target/aar-res target/res-pinned \
                build/resources.sh build/fix_r.py -newer "$APK" -print -quit)" ]; then
    echo "resources.sh: $APK is up to date"
else
    overlay=()
    for d in "${res_dirs[@]:1}"; do overlay+=(-S "$d"); done
    rm -rf "$R_DIR" && mkdir -p "$R_DIR"
    aapt package -f -m --auto-add-overlay --no-version-vectors \
        -M src/main/AndroidManifest.xml -S src/main/res -S target/res-pinned "${overlay[@]}" \
        -A target/assets/assets -I "$FRAMEWORK" -J "$R_DIR" -F "$APK"
    tail -qn +2 "${listed[@]}" /dev/null | python3 build/fix_r.py "$R_DIR" "$APP" "$packages"
    echo "$inputs" > target/aapt-inputs
    echo "resources.sh: $APK and R classes for $(find "$R_DIR" -name R.java | wc -l) packages written"
fi

# 5. Robolectric's binary resource mode loads the result through this file.
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$APK
android_custom_package=$APP
EOF
