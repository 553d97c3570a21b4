#!/usr/bin/env python3
"""Finishes the R class that aapt wrote for the app package, and gives every other package an R.
Usage: fix_r.py R_DIR APP_PACKAGE PACKAGE:PACKAGE:... < "<styleable> <attr>" lines

1. Framework attributes newer than the API 29 framework that aapt links against, which fix_res.py
   dropped from declare-styleables (androidx.core's ColorStateListItem lists android:lStar and
   reads R.styleable.ColorStateListItem_android_lStar), go back into the styleable arrays, at
   their place in id order, with their index fields.
2. The nested classes of the app's R lose "final", and each other package gets an R whose nested
   classes extend them: one set of ids under every name, without a multi-megabyte R per package.
   Fields are found through the superclass by javac, kotlinc and the JVM alike."""
import os
import re
import sys

NEW_ATTR_IDS = {'lStar': 0x01010647}  # android.R.attr values of API 31+

r_dir, app, packages = sys.argv[1], sys.argv[2], [p for p in sys.argv[3].split(':') if p]
path = os.path.join(r_dir, *app.split('.'), 'R.java')
with open(path, encoding='utf-8') as f:
    text = f.read()

for line in sorted(set(sys.stdin.read().split('\n'))):
    if not line.strip():
        continue
    styleable, attr = line.split()
    array = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % styleable, text)
    if not array or re.search(r'\b%s_android_%s\s*=' % (styleable, attr), text):
        continue
    ids = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', array.group(1))]
    pos = sum(1 for v in ids if v < NEW_ATTR_IDS[attr])
    ids.insert(pos, NEW_ATTR_IDS[attr])
    end = text.find('public static final int[]', array.end())
    end = len(text) if end < 0 else end
    fields = re.sub(r'(public static final int %s_\w+\s*=\s*)(\d+);' % styleable,
                    lambda m: m.group(1) + str(int(m.group(2)) + (int(m.group(2)) >= pos)) + ';',
                    text[array.end():end])
    body = '\n            ' + ', '.join('0x%08x' % v for v in ids) + '\n        };\n'
    body += '        public static final int %s_android_%s = %d;' % (styleable, attr, pos)
    text = text[:array.start(1)] + body + fields + text[end:]

text = text.replace('public static final class ', 'public static class ')
with open(path, 'w', encoding='utf-8') as f:
    f.write(text)

types = re.findall(r'public static class (\w+) \{', text)
for package in packages:
    if package == app:
        continue
    out = os.path.join(r_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for t in types:
            f.write('    public static final class %s extends %s.R.%s {\n    }\n' % (t, app, t))
        f.write('}\n')
