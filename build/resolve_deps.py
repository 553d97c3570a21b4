#!/usr/bin/env python3
"""Regenerates the flat dependency list between the deps:begin/deps:end markers of pom.xml.

Maven can't use the Gradle-published AndroidX/Google POMs transitively, so the closure of
ROOTS (below; versions from shared/DEPS.md) is resolved here once, Gradle-style: Gradle
module metadata (.module) where published, else the POM; highest version wins; .module
constraints and platforms raise versions of modules in the graph; a multiplatform root
is mapped to its -android (else -jvm) variant; kotlin-stdlib & co. are left out (the pom
declares them). POMs/.module files are fetched with `mvn dependency:get`.
Run only when versions change:  python3 build/resolve_deps.py [--write pom.xml] [-v]
"""
import json, os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.path.expanduser('~/.m2/repository')
CACHE = os.environ.get('RESOLVE_FAIL_CACHE', '/tmp/resolve-deps-fail.json')
SKIP = {('org.jetbrains.kotlin', a) for a in (
    'kotlin-stdlib', 'kotlin-stdlib-jdk7', 'kotlin-stdlib-jdk8', 'kotlin-stdlib-common',
    'kotlin-parcelize-runtime', 'kotlin-android-extensions-runtime')}
failed = set(json.load(open(CACHE))) if os.path.exists(CACHE) else set()


def path(g, a, v, ext):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"


def _get(c):
    g, a, v, ext = c
    r = subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:{ext}',
                        '-Dtransitive=false'], capture_output=True, text=True)
    return c, r.returncode == 0 and os.path.exists(path(*c))


def fetch(coords):
    todo = [c for c in set(coords) if not os.path.exists(path(*c)) and ':'.join(c) not in failed]
    if todo:
        with ThreadPoolExecutor(8) as ex:
            for c, ok in ex.map(_get, todo):
                if not ok:
                    failed.add(':'.join(c))
        json.dump(sorted(failed), open(CACHE, 'w'), indent=0)
    return [os.path.exists(path(*c)) for c in coords]


# ---- versions (Gradle ordering) ----
SPECIAL = {'dev': -1, 'rc': 1, 'snapshot': 2, 'final': 3, 'ga': 4, 'release': 5, 'sp': 6}


def vparts(v):
    return [p for p in re.split(r'[.\-_+]|(?<=\d)(?=\D)|(?<=\D)(?=\d)', v) if p]


def vcmp(x, y):
    a, b = vparts(x), vparts(y)
    for p, q in zip(a, b):
        if p == q:
            continue
        if p.isdigit() and q.isdigit():
            return (int(p) > int(q)) - (int(p) < int(q))
        if p.isdigit() != q.isdigit():
            return 1 if p.isdigit() else -1
        sp, sq = SPECIAL.get(p.lower()), SPECIAL.get(q.lower())
        if sp is not None or sq is not None:
            sp, sq = (0 if sp is None else sp), (0 if sq is None else sq)
            if sp != sq:
                return (sp > sq) - (sp < sq)
        return (p > q) - (p < q)
    if len(a) == len(b):
        return 0
    longer, sign = (a, 1) if len(a) > len(b) else (b, -1)
    return sign if longer[min(len(a), len(b))].isdigit() else -sign


def vmax(x, y):
    return x if y is None or vcmp(x, y) >= 0 else y


ranges = []


def plain(v, who):
    """Version or Maven range -> one version (exact pins and lower bounds)."""
    v = v.strip()
    if v and v[0] in '[(':
        lo, _, hi = v[1:-1].partition(',')
        if not _ or lo.strip() == hi.strip():
            return lo.strip()
        ranges.append(f'{who}: {v}')
        return lo.strip() or hi.strip()
    return v


# ---- POM model ----
NS = '{http://maven.apache.org/POM/4.0.0}'
_poms = {}


def _t(e, tag, d=None):
    x = e.find(NS + tag)
    if x is None:
        x = e.find(tag)
    return x.text.strip() if x is not None and x.text else d


def _all(e, p):
    r = e.findall('/'.join(NS + t for t in p.split('/')))
    return r or e.findall(p)


def interp(s, props):
    for _ in range(10):
        n = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        if n == s:
            break
        s = n
    return s


def pom(g, a, v):
    key = (g, a, v)
    if key in _poms:
        return _poms[key]
    if not fetch([(g, a, v, 'pom')])[0]:
        _poms[key] = None
        return None
    root = ET.parse(path(g, a, v, 'pom')).getroot()
    props, dm, parent = {}, {}, None
    pe = root.find(NS + 'parent')
    if pe is None:
        pe = root.find('parent')
    if pe is not None:
        parent = pom(_t(pe, 'groupId'), _t(pe, 'artifactId'), _t(pe, 'version'))
        if parent:
            props.update(parent['props'])
    gid = _t(root, 'groupId') or (pe is not None and _t(pe, 'groupId'))
    ver = _t(root, 'version') or (pe is not None and _t(pe, 'version'))
    for pp in _all(root, 'properties'):
        for c in pp:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    props.update({'project.groupId': gid, 'pom.groupId': gid, 'groupId': gid,
                  'project.version': ver, 'pom.version': ver, 'version': ver,
                  'project.artifactId': a})
    if pe is not None:
        props['project.parent.version'] = props['parent.version'] = _t(pe, 'version')
        props['project.parent.groupId'] = _t(pe, 'groupId')

    def dep(d):
        r = {k: interp(_t(d, k, '') or '', props) for k in
             ('groupId', 'artifactId', 'version', 'scope', 'type', 'classifier', 'optional')}
        r['excl'] = {(interp(_t(x, 'groupId', '*'), props), interp(_t(x, 'artifactId', '*'), props))
                     for x in _all(d, 'exclusions/exclusion')}
        return r
    for d in _all(root, 'dependencyManagement/dependencies/dependency'):
        d = dep(d)
        if d['scope'] == 'import' and d['type'] == 'pom':
            b = pom(d['groupId'], d['artifactId'], d['version'])
            for k, x in (b['dm'] if b else {}).items():
                dm.setdefault(k, x)
        else:
            dm.setdefault((d['groupId'], d['artifactId']), d)
    if parent:
        for k, x in parent['dm'].items():
            dm.setdefault(k, x)
    deps = []
    for d in _all(root, 'dependencies/dependency'):
        d = dep(d)
        m = dm.get((d['groupId'], d['artifactId']), {})
        d['version'] = d['version'] or m.get('version', '')
        d['scope'] = d['scope'] or m.get('scope') or 'compile'
        d['excl'] |= m.get('excl', set())
        deps.append(d)
    reloc = None
    for r in _all(root, 'distributionManagement/relocation'):
        reloc = (_t(r, 'groupId', g), _t(r, 'artifactId', a), _t(r, 'version', v))
    _poms[key] = res = {'packaging': _t(root, 'packaging', 'jar'), 'props': props, 'dm': dm,
                        'deps': deps, 'reloc': reloc}
    return res


# ---- Gradle module metadata ----
_mods = {}


def module(g, a, v):
    if (g, a, v) not in _mods:
        ok = fetch([(g, a, v, 'module')])[0]
        _mods[(g, a, v)] = json.load(open(path(g, a, v, 'module'))) if ok else None
    return _mods[(g, a, v)]


def runtime_variant(m):
    """The variant an Android app's (release) runtime classpath would take;
    a variant whose available-at target is not served falls to the next."""
    ranked = []
    for var in m.get('variants', []):
        at = var.get('attributes', {})
        if at.get('org.gradle.category', 'library') != 'library':
            continue
        if at.get('org.gradle.usage') not in ('java-runtime', 'java-api'):
            continue
        if any(k.endswith('BuildTypeAttr') and x != 'release' for k, x in at.items()):
            continue
        s = {'androidJvm': 4, 'jvm': 2}.get(at.get('org.jetbrains.kotlin.platform.type'), 0)
        s += {'android': 4, 'standard-jvm': 2}.get(at.get('org.gradle.jvm.environment'), 0)
        s += at.get('org.gradle.usage') == 'java-runtime'
        if 'org.jetbrains.kotlin.platform.type' not in at and 'org.gradle.jvm.environment' not in at:
            s += 3
        ranked.append((-s, len(ranked), var))
    for _, _, var in sorted(ranked, key=lambda x: x[:2]):
        t = var.get('available-at')
        if t and not (module(t['group'], t['module'], t['version']) or pom(t['group'], t['module'], t['version'])):
            print(f'not served: {t["group"]}:{t["module"]}:{t["version"]}, next variant', file=sys.stderr)
            continue
        return var
    return None


def identity(g, a, v):
    """(module key, version): the multiplatform root for a platform artifact."""
    m = module(g, a, v)
    if m and m.get('component', {}).get('url'):
        c = m['component']
        return (c['group'], c['module']), c['version']
    return (g, a), v


def vsel(ver):
    return ver.get('strictly') or ver.get('requires') or ver.get('prefer')


def mod_edges(var, who):
    out = []
    for d in var.get('dependencies', []):
        if d.get('requestedCapabilities'):
            continue
        v = vsel(d.get('version', {}))
        if not v and (d['group'], d['module']) in SKIP:
            continue
        ex = {(e.get('group', '*'), e.get('module', '*')) for e in d.get('excludes', [])}
        plat = d.get('attributes', {}).get('org.gradle.category') in ('platform', 'enforced-platform')
        out.append((d['group'], d['module'], v and plain(v, who), ex, plat))
    return out


def pom_edges(g, a, v):
    p = pom(g, a, v)
    out = []
    for d in (p['deps'] if p else []):
        if d['scope'] not in ('compile', 'runtime') or d['optional'] == 'true' or d['classifier']:
            continue
        if not d['version'] and (d['groupId'], d['artifactId']) in SKIP:
            continue
        out.append((d['groupId'], d['artifactId'], d['version'] and plain(d['version'], f'{g}:{a}'),
                    d['excl'], False))
    return out


_nodes = {}


def node(k, v):
    """-> (artifact (g,a,v,type) or None, edges, constraints) for module k at v."""
    if (k, v) in _nodes:
        return _nodes[(k, v)]
    g, a = k
    who = f'{g}:{a}:{v}'
    m = module(g, a, v)
    var = runtime_variant(m) if m else None
    res = None
    if var is not None and var.get('available-at'):
        t = var['available-at']
        tk, tv = identity(t['group'], t['module'], t['version'])
        if tk == k:
            tm = module(t['group'], t['module'], t['version'])
            tvar = runtime_variant(tm) if tm else None
            if tvar is not None:
                res = (_art(t['group'], t['module'], t['version'], tvar),
                       mod_edges(tvar, who), _cons(tvar, who))
            else:
                res = ((t['group'], t['module'], t['version'], _ptype(t['group'], t['module'], t['version'])),
                       pom_edges(t['group'], t['module'], t['version']), [])
        else:
            res = (None, [(t['group'], t['module'], t['version'], set(), False)], [])
    elif var is not None:
        res = (_art(g, a, v, var), mod_edges(var, who), _cons(var, who))
    else:
        p = pom(g, a, v)
        if p and p['reloc'] and p['reloc'] != (g, a, v):
            res = (None, [(*p['reloc'], set(), False)], [])
        else:
            res = ((g, a, v, _ptype(g, a, v)) if p else None, pom_edges(g, a, v), [])
            if not p:
                print(f'NO POM {who}', file=sys.stderr)
    if res[0] and res[0][3] is None:
        res = (None,) + res[1:]
    _nodes[(k, v)] = res
    return res


def _ptype(g, a, v):
    pk = (pom(g, a, v) or {}).get('packaging', 'jar')
    return {'bundle': 'jar', 'aar': 'aar', 'pom': None}.get(pk, 'jar')


def _art(g, a, v, var):
    for f in var.get('files', []):
        if f['name'].endswith('.aar'):
            return (g, a, v, 'aar')
        if f['name'].endswith('.jar'):
            return (g, a, v, 'jar')
    return (g, a, v, None)


def _cons(var, who):
    return [((c['group'], c['module']), plain(vsel(c.get('version', {})), who))
            for c in var.get('dependencyConstraints', []) if vsel(c.get('version', {}))]


def platform_cons(g, a, v):
    m = module(g, a, v)
    var = None
    if m:
        for x in m['variants']:
            if x.get('attributes', {}).get('org.gradle.category') == 'platform':
                var = x
    if var:
        return _cons(var, f'{g}:{a}:{v}')
    p = pom(g, a, v)
    return [((dg, da), plain(d['version'], a)) for (dg, da), d in (p['dm'] if p else {}).items()
            if d.get('version')]


def excluded(key, excl):
    return any((eg in ('*', key[0])) and (ea in ('*', key[1])) for eg, ea in excl)


why = {}


def resolve(roots, force):
    sel = {}
    for g, a, v, _ in roots:
        k, kv = identity(g, a, v)
        sel[k] = vmax(kv, sel.get(k))
    for it in range(50):
        req, cons, reach = {}, [], {}
        why.clear()
        stack = []
        for g, a, v, _ in roots:
            k, kv = identity(g, a, v)
            req[k] = vmax(kv, req.get(k))
            why.setdefault((k, kv), set()).add('root')
            stack.append((k, frozenset()))
        seen = set()
        while stack:
            k, ex = stack.pop()
            if (k, ex) in seen or k in SKIP:
                continue
            seen.add((k, ex))
            v = force.get(k) or sel[k]
            art, es, cs = node(k, v)
            kids = []
            reach[k] = (art, kids, v)
            cons += [(ck, cv, k) for ck, cv in cs]
            fetch([(eg, ea, ev, x) for eg, ea, ev, _, _ in es if ev for x in ('pom', 'module')])
            pcons = [(ck, cv) for eg, ea, ev, _, plat in es if plat for ck, cv in platform_cons(eg, ea, ev)]
            cons += [(ck, cv, k) for ck, cv in pcons]
            for eg, ea, ev, eex, plat in es:
                if plat:
                    continue
                if not ev:
                    ev = next((cv for ck, cv in pcons if ck == (eg, ea)), None)
                    if not ev:
                        print(f'warn: no version for {eg}:{ea} in {k[0]}:{k[1]}:{v}', file=sys.stderr)
                        continue
                dk, dv = identity(eg, ea, ev)
                if dk in SKIP or excluded(dk, ex) or excluded((eg, ea), ex):
                    continue
                req[dk] = vmax(dv, req.get(dk))
                kids.append(dk)
                why.setdefault((dk, dv), set()).add(f'{k[0]}:{k[1]}:{v}')
                sel.setdefault(dk, dv)
                stack.append((dk, ex | frozenset(eex)))
        for ck, cv, src in cons:
            if ck in reach:
                req[ck] = vmax(cv, req.get(ck))
                why.setdefault((ck, cv), set()).add(f'constraint of {src[0]}:{src[1]}')
        new = {k: force.get(k) or req[k] for k in reach}
        if all(sel.get(k) == v for k, v in new.items()):
            return reach
        sel.update(new)
    raise SystemExit('no fixpoint')


ROOTS = """
# Roots: shared/DEPS.md rows with res=y. g:a:v[:scope]; force:g:a:v pins a module; drop:g:a leaves one out.
androidx.compose.runtime:runtime-android:1.10.0
androidx.compose.runtime:runtime-saveable-android:1.10.0
androidx.compose.runtime:runtime-annotation-android:1.10.0
androidx.compose.ui:ui-android:1.9.0
androidx.compose.ui:ui-graphics-android:1.9.0
androidx.compose.ui:ui-text-android:1.9.0
androidx.compose.ui:ui-unit-android:1.9.0
androidx.compose.ui:ui-geometry-android:1.9.0
androidx.compose.ui:ui-util-android:1.9.0
androidx.compose.ui:ui-tooling-android:1.9.0
androidx.compose.ui:ui-tooling-preview-android:1.9.0
androidx.compose.ui:ui-tooling-data-android:1.9.0
androidx.compose.foundation:foundation-android:1.9.0
androidx.compose.foundation:foundation-layout-android:1.9.0
androidx.compose.animation:animation-android:1.9.0
androidx.compose.animation:animation-core-android:1.9.0
androidx.compose.material:material-android:1.10.0
androidx.compose.material:material-ripple-android:1.9.0
androidx.compose.material:material-icons-core-android:1.7.8
androidx.compose.material3:material3-android:1.4.0
androidx.activity:activity:1.10.1
androidx.activity:activity-ktx:1.10.1
androidx.activity:activity-compose:1.10.1
androidx.appcompat:appcompat:1.7.1
androidx.appcompat:appcompat-resources:1.7.1
androidx.arch.core:core-common:2.2.0
androidx.arch.core:core-runtime:2.2.0
androidx.cardview:cardview:1.0.0
androidx.coordinatorlayout:coordinatorlayout:1.3.0
androidx.customview:customview:1.2.0
androidx.collection:collection-jvm:1.5.0
androidx.concurrent:concurrent-futures:1.3.0
com.google.guava:listenablefuture:9999.0-empty-to-avoid-conflict-with-guava
androidx.constraintlayout:constraintlayout:2.2.1
androidx.constraintlayout:constraintlayout-core:1.1.1
androidx.core:core:1.16.0
androidx.core:core-ktx:1.16.0
androidx.core:core-splashscreen:1.0.1
androidx.credentials:credentials:1.6.0
androidx.credentials:credentials-play-services-auth:1.6.0
androidx.datastore:datastore-core-android:1.1.7
androidx.datastore:datastore-android:1.1.7
androidx.datastore:datastore-preferences-core-android:1.1.7
androidx.datastore:datastore-preferences-android:1.1.7
androidx.datastore:datastore-core-okio-jvm:1.1.7
androidx.datastore:datastore-preferences-proto:1.1.7
androidx.datastore:datastore-preferences-external-protobuf:1.1.7
androidx.annotation:annotation-jvm:1.9.1
androidx.browser:browser:1.9.0
androidx.fragment:fragment:1.8.9
androidx.fragment:fragment-ktx:1.8.9
androidx.recyclerview:recyclerview:1.4.0
androidx.documentfile:documentfile:1.1.0
androidx.drawerlayout:drawerlayout:1.2.0
androidx.dynamicanimation:dynamicanimation:1.1.0
androidx.exifinterface:exifinterface:1.4.1
androidx.interpolator:interpolator:1.0.0
androidx.loader:loader:1.1.0
androidx.multidex:multidex:2.0.1
androidx.databinding:viewbinding:8.13.2
androidx.emoji2:emoji2:1.4.0
androidx.lifecycle:lifecycle-common-jvm:2.9.4
androidx.lifecycle:lifecycle-runtime-android:2.9.4
androidx.lifecycle:lifecycle-runtime-ktx-android:2.9.4
androidx.lifecycle:lifecycle-viewmodel-android:2.9.4
androidx.lifecycle:lifecycle-viewmodel-ktx:2.9.4
androidx.lifecycle:lifecycle-viewmodel-savedstate-android:2.9.4
androidx.lifecycle:lifecycle-livedata:2.9.4
androidx.lifecycle:lifecycle-livedata-core:2.9.4
androidx.lifecycle:lifecycle-process:2.9.4
androidx.lifecycle:lifecycle-runtime-compose-android:2.9.4
androidx.lifecycle:lifecycle-viewmodel-compose-android:2.9.4
androidx.navigation:navigation-common-android:2.9.5
androidx.navigation:navigation-runtime-android:2.9.5
androidx.navigation:navigation-fragment:2.9.5
androidx.navigation:navigation-ui:2.9.5
androidx.navigation:navigation-dynamic-features-runtime:2.10.0
androidx.navigation:navigation-dynamic-features-fragment:2.10.0
androidx.privacysandbox.ads:ads-adservices-java:1.1.0-beta11
androidx.privacysandbox.ads:ads-adservices:1.1.0-beta11
androidx.room:room-runtime-android:2.7.0
androidx.room:room-common-jvm:2.7.0
androidx.savedstate:savedstate-android:1.3.3
androidx.sqlite:sqlite-android:2.5.0
androidx.sqlite:sqlite-framework-android:2.5.0
androidx.swiperefreshlayout:swiperefreshlayout:1.1.0
androidx.transition:transition:1.6.0
androidx.vectordrawable:vectordrawable:1.2.0
androidx.vectordrawable:vectordrawable-animated:1.2.0
androidx.viewpager:viewpager:1.1.0
androidx.webkit:webkit:1.14.0
androidx.window:window:1.0.0
androidx.work:work-runtime:2.10.3
# Google / Firebase
com.google.android.material:material:1.12.0
com.google.android.gms:play-services-base:18.5.0
com.google.android.gms:play-services-basement:18.5.0
com.google.android.gms:play-services-tasks:18.4.0
com.google.android.gms:play-services-stats:17.0.2
com.google.android.gms:play-services-cloud-messaging:17.4.0
com.google.android.gms:play-services-ads-identifier:18.0.1
com.google.android.gms:play-services-safetynet:17.0.0
com.google.android.gms:play-services-auth:21.4.0
com.google.android.gms:play-services-auth-base:18.0.10
com.google.android.gms:play-services-auth-api-phone:18.0.2
com.google.android.gms:play-services-auth-blockstore:16.4.0
com.google.android.libraries.identity.googleid:googleid:1.1.1
com.google.android.gms:play-services-fido:21.0.0
com.google.android.gms:play-services-location:21.3.0
com.google.android.gms:play-services-measurement:23.2.0
com.google.android.gms:play-services-measurement-impl:23.2.0
com.google.android.gms:play-services-measurement-api:23.2.0
com.google.android.gms:play-services-measurement-sdk:23.2.0
com.google.android.gms:play-services-measurement-sdk-api:23.2.0
com.google.android.gms:play-services-measurement-base:23.2.0
com.google.firebase:firebase-analytics:23.2.0
com.android.billingclient:billing:8.0.0
com.android.installreferrer:installreferrer:2.2
com.google.android.play:integrity:1.4.0
com.google.android.play:review:2.0.2
com.google.android.play:core-common:2.0.4
com.google.android.play:feature-delivery:2.1.0
com.google.android.datatransport:transport-api:3.2.0
com.google.android.datatransport:transport-backend-cct:3.3.0
com.google.android.datatransport:transport-runtime:3.3.0
com.google.firebase:firebase-common:22.0.1
com.google.firebase:firebase-components:19.0.0
com.google.firebase:firebase-annotations:17.0.0
com.google.firebase:firebase-crashlytics:20.0.6
com.google.firebase:firebase-crashlytics-ndk:19.3.0
com.google.firebase:firebase-sessions:3.0.6
com.google.firebase:firebase-messaging:25.1.3
com.google.firebase:firebase-installations:19.1.1
com.google.firebase:firebase-installations-interop:17.2.0
com.google.firebase:firebase-perf:22.0.5
com.google.firebase:protolite-well-known-types:18.0.1
com.google.firebase:firebase-config:21.5.0
com.google.firebase:firebase-config-interop:16.0.1
com.google.firebase:firebase-abt:21.1.1
com.google.firebase:firebase-encoders:17.0.0
com.google.firebase:firebase-encoders-json:18.0.1
com.google.firebase:firebase-encoders-proto:16.0.0
com.google.firebase:firebase-datatransport:19.0.0
com.google.firebase:firebase-iid-interop:17.1.0
com.google.firebase:firebase-measurement-connector:20.0.1
com.google.protobuf:protobuf-javalite:3.25.5
com.google.guava:guava:33.4.8-android
com.google.guava:failureaccess:1.0.3
com.google.zxing:core:3.5.3
com.journeyapps:zxing-android-embedded:4.3.0
com.google.accompanist:accompanist-permissions:0.37.3
# Kotlin / Java libraries
org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.10.2
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2
org.jetbrains.kotlinx:kotlinx-coroutines-rx2:1.10.2
org.jetbrains.kotlinx:kotlinx-coroutines-reactive:1.10.2
org.jetbrains.kotlinx:kotlinx-serialization-core-jvm:1.9.0
org.jetbrains.kotlinx:kotlinx-serialization-json-jvm:1.9.0
org.jetbrains.kotlinx:kotlinx-collections-immutable-jvm:0.4.0
org.jetbrains.kotlinx:kotlinx-datetime-jvm:0.6.2
org.kodein.di:kodein-di-jvm:7.25.0
org.kodein.di:kodein-di-framework-android-core:7.25.0
org.kodein.di:kodein-di-framework-android-x:7.25.0
org.kodein.type:kaverit-jvm:2.10.0
com.arkivanov.decompose:decompose-android:3.3.0
com.arkivanov.decompose:extensions-compose-android:3.3.0
com.arkivanov.essenty:lifecycle-android:2.5.0
com.arkivanov.essenty:state-keeper-android:2.5.0
com.arkivanov.essenty:back-handler-android:2.5.0
com.arkivanov.essenty:instance-keeper-android:2.5.0
com.arkivanov.essenty:lifecycle-coroutines-android:2.5.0
com.arkivanov.mvikotlin:mvikotlin-android:4.3.0
com.arkivanov.mvikotlin:mvikotlin-main-android:4.3.0
com.arkivanov.mvikotlin:mvikotlin-extensions-coroutines-android:4.3.0
io.reactivex.rxjava2:rxjava:2.2.21
io.reactivex.rxjava2:rxandroid:2.1.1
io.reactivex.rxjava2:rxkotlin:2.4.0
org.reactivestreams:reactive-streams:1.0.4
io.ktor:ktor-client-core-jvm:3.2.3
io.ktor:ktor-client-content-negotiation-jvm:3.2.3
io.ktor:ktor-client-logging-jvm:3.2.3
io.ktor:ktor-serialization-kotlinx-json-jvm:3.2.3
com.squareup.okhttp3:okhttp:4.12.0
com.squareup.okio:okio-jvm:3.9.1
com.fasterxml.jackson.core:jackson-databind:2.17.2
org.apache.commons:commons-lang3:3.17.0
org.apache.commons:commons-text:1.12.0
com.airbnb.android:lottie:6.6.7
com.airbnb.android:lottie-compose:6.6.7
com.github.bumptech.glide:glide:4.16.0
com.robinhood.ticker:ticker:2.0.4
com.facebook.android:facebook-core:17.0.0
com.facebook.android:facebook-login:17.0.0
com.facebook.android:facebook-common:17.0.0
com.facebook.android:facebook-bolts:17.0.0
com.appsflyer:af-android-sdk:6.13.0
com.github.moxy-community:moxy:2.2.2
com.github.moxy-community:moxy-androidx:2.2.2
com.github.moxy-community:moxy-material:2.2.2
com.arello-mobile:moxy:1.5.6
com.tom-roush:pdfbox-android:2.0.27.0
com.github.mhiew:android-pdf-viewer:3.2.0-beta.3
com.github.mhiew:pdfium-android:1.9.2
org.conscrypt:conscrypt-openjdk-uber:2.8.0
org.bouncycastle:bctls-jdk18on:1.80:provided
org.slf4j:slf4j-api:2.0.17
javax.inject:javax.inject:1
com.google.dagger:dagger:2.57.2
org.jetbrains:annotations:26.0.2
org.projectlombok:lombok:1.18.38:provided
io.card:android-sdk:5.5.1
# Not listed on purpose: com.android.support:support-fragment:28.0.0 (its
# support-compat duplicates android.support.v4.* classes that androidx.core holds).
# navigation-dynamic-features 2.10.0 asks for navigation 2.10.0, which lacks
# NavBackStackEntryImpl and drags lifecycle 2.11.0 -> compose ui 1.11.0 (not served).
force:androidx.navigation:navigation-common:2.9.5
force:androidx.navigation:navigation-runtime:2.9.5
force:androidx.navigation:navigation-fragment:2.9.5
force:androidx.navigation:navigation-ui:2.9.5
# room 2.7.0 folded room-ktx into room-runtime; room-ktx 2.7.0 is not served and
# 2.6.1 would duplicate androidx.room.CoroutinesRoom / RoomDatabaseKt.
drop:androidx.room:room-ktx
"""


def main():
    roots, force = [], {}
    for line in ROOTS.splitlines():
        line = line.split('#')[0].strip()
        if not line:
            continue
        f = line.split(':')
        if f[0] == 'drop':
            SKIP.add((f[1], f[2]))
        elif f[0] == 'force':
            force[(f[1], f[2])] = f[3]
        else:
            roots.append((f[0], f[1], f[2], f[3] if len(f) > 3 else 'compile'))
    fetch([(g, a, v, x) for g, a, v, _ in roots for x in ('pom', 'module')])
    reach = resolve(roots, force)
    # provided roots keep their closure provided unless a compile path reaches it
    comp = set()
    stack = [identity(g, a, v)[0] for g, a, v, s in roots if s == 'compile']
    while stack:
        k = stack.pop()
        if k in comp or k not in reach:
            continue
        comp.add(k)
        stack += reach[k][1]
    out = []
    for k in sorted(reach):
        art, _, v = reach[k]
        if art is None:
            if '-v' in sys.argv:
                print(f'no artifact (metadata/relay) {k[0]}:{k[1]}:{v}', file=sys.stderr)
            continue
        g, a, av, t = art
        if not fetch([(g, a, av, t)])[0]:
            print(f'MISSING artifact {g}:{a}:{av}:{t}', file=sys.stderr)
            continue
        out.append((g, a, av, t, 'compile' if k in comp else 'provided'))
    for g, a, v, s in roots:
        k, kv = identity(g, a, v)
        if k in reach and reach[k][2] != kv:
            print(f'root {g}:{a}:{v} -> {reach[k][2]} (by {sorted(why.get((k, reach[k][2]), ()))})',
                  file=sys.stderr)
    for k in sorted(reach) if '-v' in sys.argv else ():
        v = reach[k][2]
        print(f'sel {k[0]}:{k[1]}:{v} <- {sorted(why.get((k, v), ()))}', file=sys.stderr)
    for r in sorted(set(ranges)):
        print('range', r, file=sys.stderr)
    xml = ''.join(
        '    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s'
        '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
        '</dependency>\n' % (g, a, v, '<type>aar</type>' if t == 'aar' else '',
                             '<scope>provided</scope>' if s == 'provided' else '')
        for g, a, v, t, s in sorted(out))
    print(f'{len(out)} entries', file=sys.stderr)
    if '--write' in sys.argv:
        p = sys.argv[sys.argv.index('--write') + 1]
        text = open(p).read()
        b = text.index('\n', text.index('<!-- deps:begin')) + 1
        e = text.rindex('\n', 0, text.index('<!-- deps:end')) + 1
        open(p, 'w').write(text[:b] + xml + text[e:])
    else:
        sys.stdout.write(xml)


if __name__ == '__main__':
    main()
