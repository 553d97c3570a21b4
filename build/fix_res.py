#!/usr/bin/env python3
"""Copies each AAR's res/ into OUT/<aar name>/ in a form that Debian's aapt (Android 10's aapt1,
linked against the API 29 framework) accepts, and writes OUT/<aar name>.package: the AAR's
package (none when the AAR has no R symbols), then a line "<styleable> <attr>" for each newer
framework attribute dropped from a declare-styleable; that file also marks the copy as done.
Usage: fix_res.py OUT AAR...  (AARs older than their .package file are skipped)."""
import multiprocessing
import os
import re
import shutil
import sys
import zipfile

API = 29  # level of /usr/share/android-framework-res/framework-res.apk
# Framework attributes newer than API 29 that AARs list in a declare-styleable: aapt1 can't link
# them, so they are dropped here and fix_r.py puts them back into the generated R class.
NEW_ATTRS = {'lStar'}

VERSION = re.compile(r'-v(\d+)(?=-|$)')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
MACRO_REF = re.compile(r'@macro/([\w.]+)')
ID_TAG = re.compile(r'<id\s+name=("[^"]+")\s*/>')
ID_TAG_BODY = re.compile(r'<id\s+name=("[^"]+")\s*>\s*</id>')
STYLEABLE = re.compile(r'<declare-styleable\b.*?</declare-styleable>', re.S)
ANDROID_ATTR = re.compile(r'<attr\b[^>]*?\bname="android:(\w+)"[^>]*?(/>|>(.*?)</attr>)', re.S)
PERCENT_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>')


def fix_styleable(m, dropped):
    def attr(a):
        if a.group(1) in NEW_ATTRS:
            dropped.append('%s %s' % (re.search(r'name="([^"]+)"', m.group(0)).group(1), a.group(1)))
            return ''
        return '<attr name="android:%s"/>' % a.group(1)
    return ANDROID_ATTR.sub(attr, m.group(0))


def fix_values(text, macros, dropped):
    text = MACRO.sub('', text)
    text = MACRO_REF.sub(lambda m: resolve(m.group(1), macros), text)
    text = ID_TAG.sub(r'<item type="id" name=\1/>', text)
    text = ID_TAG_BODY.sub(r'<item type="id" name=\1/>', text)
    text = STYLEABLE.sub(lambda m: fix_styleable(m, dropped), text)
    text = PERCENT_DIMEN.sub(r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    return text


def resolve(name, macros, depth=0):
    value = macros[name].strip()
    if depth < 10:
        value = MACRO_REF.sub(lambda m: resolve(m.group(1), macros, depth + 1), value)
    return value


def package_of(z):
    names = set(z.namelist())
    if 'R.txt' in names and not z.read('R.txt').strip():
        return ''
    manifest = z.read('AndroidManifest.xml').decode('utf-8')
    m = re.search(r'<manifest\b[^>]*?\bpackage="([^"]+)"', manifest, re.S)
    return m.group(1) if m else ''


def convert(args):
    aar, out = args
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(out, name)
    stamp = dest + '.package'
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= max(os.path.getmtime(aar),
                                                                os.path.getmtime(__file__)):
        return None
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        entries = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
        keep = []
        for e in entries:
            parts = e.split('/')
            if len(parts) != 3:
                continue
            v = VERSION.search(parts[1])
            if v and int(v.group(1)) > API:
                continue
            keep.append(e)
        macros, dropped = {}, []
        for e in keep:
            if e.startswith('res/values') and e.endswith('.xml'):
                for m in MACRO.finditer(z.read(e).decode('utf-8')):
                    macros[m.group(1)] = m.group(2)
        for e in keep:
            data = z.read(e)
            if e.endswith('.xml'):
                text = data.decode('utf-8')
                if e.startswith('res/values'):
                    text = fix_values(text, macros, dropped)
                else:
                    text = MACRO_REF.sub(lambda m: resolve(m.group(1), macros), text)
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode('utf-8')
            path = os.path.join(dest, e[4:])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
        package = package_of(z)
    with open(stamp, 'w') as f:
        f.write(''.join(line + '\n' for line in [package] + dropped))
    return name


def main():
    out, aars = sys.argv[1], sys.argv[2:]
    os.makedirs(out, exist_ok=True)
    wanted = {os.path.basename(a)[:-4] for a in aars}
    for entry in os.listdir(out):  # drop copies of AARs that are gone
        base = entry[:-8] if entry.endswith('.package') else entry
        if base not in wanted:
            p = os.path.join(out, entry)
            shutil.rmtree(p) if os.path.isdir(p) else os.remove(p)
    with multiprocessing.Pool() as pool:
        done = [n for n in pool.map(convert, [(a, out) for a in aars]) if n]
    print('fix_res.py: %d of %d AAR res folders converted' % (len(done), len(aars)))


if __name__ == '__main__':
    main()
