#!/usr/bin/env python3
"""Writes a public.xml that pins, for every resource defined in the given res folders and named in
the first-commit R classes under src/main/java (R.java, R$x.java), the id those classes give it,
so that ids the code was compiled with keep their values.
Usage: public_ids.py OUT.xml RES_DIR...

The code's ids follow aapt2's type order (anim 0x01, array 0x03, attr 0x04, ... string 0x14,
style 0x15; TYPE_BYTE). The R classes come from several builds (attr also at 0x7f02 or 0x7f03, id
also at 0x7f0b) but agree on each entry index, so each id is that type's byte and that index.
aapt1 aborts unless the first type (0x01) is attr or empty, and it puts every type that has no
<public> entry into the first free slot: so anim moves to 0x18, and every other type defined
without a first-commit pin gets one of its resources pinned as an anchor, at an index above every
id of that type that the code writes as a number. Resources that src/main/res pins with its own
<public> keep that pin."""
import collections
import os
import re
import sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
COMMENT = re.compile(r'/\*.*?\*/|//[^\n]*', re.S)
FIELD = re.compile(r'\bclass\s+([\w$]+)|\b(\w+)\s*=\s*(0[xX][0-9a-fA-F]+|\d+)\s*;')
TYPE_BYTE = {'animator': 0x02, 'array': 0x03, 'attr': 0x04, 'bool': 0x05, 'color': 0x06,
             'dimen': 0x07, 'drawable': 0x08, 'font': 0x09, 'id': 0x0a, 'integer': 0x0b,
             'interpolator': 0x0c, 'layout': 0x0d, 'menu': 0x0f, 'mipmap': 0x10,
             'navigation': 0x11, 'plurals': 0x12, 'raw': 0x13, 'string': 0x14, 'style': 0x15,
             'transition': 0x16, 'xml': 0x17, 'anim': 0x18, 'fraction': 0x19}
LITERAL = re.compile(r'\b(21[34]\d{7}|0x7[fF][0-9a-fA-F]{6})\b')
VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool',
               'integer': 'integer', 'fraction': 'fraction', 'drawable': 'drawable',
               'style': 'style', 'attr': 'attr', 'plurals': 'plurals', 'array': 'array',
               'string-array': 'array', 'integer-array': 'array'}


def first_commit_ids():
    """(type, R field name) -> {id: [files]} for every field of the first-commit R classes."""
    ids = collections.defaultdict(lambda: collections.defaultdict(list))
    for d, _, files in os.walk(SRC):
        for f in files:
            if not re.fullmatch(r'R(\$\w+)?\.java', f):
                continue
            path = os.path.join(d, f)
            with open(path, encoding='utf-8') as fh:
                text = COMMENT.sub('', fh.read())
            cls = None
            for m in FIELD.finditer(text):
                if m.group(1):
                    cls = m.group(1).split('$')[-1]
                elif cls and cls != 'R':
                    ids[(cls, m.group(2))][int(m.group(3), 0)].append(os.path.relpath(path, SRC))
    return ids


def highest_literals():
    """Type byte -> highest entry index among the resource ids that the code writes as numbers."""
    top = {}
    for d, _, files in os.walk(SRC):
        for f in files:
            if f.endswith(('.java', '.kt')) and not re.fullmatch(r'R(\$\w+)?\.java', f):
                with open(os.path.join(d, f), encoding='utf-8', errors='replace') as fh:
                    for m in LITERAL.finditer(fh.read()):
                        v = int(m.group(1), 0)
                        top[(v >> 16) & 0xff] = max(top.get((v >> 16) & 0xff, 0), v & 0xffff)
    return top


def defined(res_dirs):
    """(type, R field name) -> resource name, for what the res folders define; and the <public>
    entries src/main/res holds itself: (type, name) -> id."""
    names, public = {}, {}
    for i, res in enumerate(res_dirs):
        for folder in os.listdir(res):
            base = os.path.join(res, folder)
            kind = folder.split('-')[0]
            for f in os.listdir(base):
                if kind != 'values':
                    name = f.split('.')[0]
                    names[(kind, name.replace('.', '_'))] = name
                    continue
                if not f.endswith('.xml'):
                    continue
                for el in ET.parse(os.path.join(base, f)).getroot():
                    name = el.get('name')
                    if not isinstance(el.tag, str) or not name:
                        continue
                    if el.tag == 'public':
                        if i == 0:
                            public[(el.get('type'), name)] = int(el.get('id'), 0)
                        continue
                    if el.tag == 'declare-styleable':
                        for a in el.iter('attr'):
                            n = a.get('name')
                            if ':' not in n and (a.get('format') or len(a)):
                                names[('attr', n)] = n
                        continue
                    kind2 = el.get('type') if el.tag == 'item' else VALUE_TYPES.get(el.tag)
                    if kind2:
                        names[(kind2, name.replace('.', '_'))] = name
    return names, public


def main():
    out, res_dirs = sys.argv[1], sys.argv[2:]
    ids = first_commit_ids()
    # R classes that put a type at another byte than TYPE_BYTE keep their entry indexes.
    moved = collections.Counter()
    for (kind, _), values in ids.items():
        for value, where in values.items():
            if (value >> 16) & 0xff != TYPE_BYTE[kind]:
                moved.update((kind, (value >> 16) & 0xff, f) for f in set(where))
    notes = ['%s has %s ids at type 0x%02x; taken at 0x%02x' % (f, kind, tb, TYPE_BYTE[kind])
             for kind, tb, f in sorted(moved)]
    pins, conflicts = {}, 0
    for (kind, field), values in ids.items():
        entries = {v & 0xffff for v in values}
        if len(entries) > 1:
            conflicts += 1
            notes.append('%s/%s has ids %s' % (kind, field, {
                hex(v): sorted(set(f)) for v, f in values.items()}))
            continue
        pins[(kind, field)] = 0x7f000000 | (TYPE_BYTE[kind] << 16) | entries.pop()
    names, public = defined(res_dirs)
    taken = {v: k for k, v in public.items()}
    lines, count = [], collections.Counter()
    for key in sorted(pins):
        if key not in names or (key[0], names[key]) in public:
            continue
        value = pins[key]
        if value in taken:
            notes.append('%s/%s and %s/%s would share 0x%08x; %s/%s not pinned' % (
                key + taken[value] + (value,) + key))
            continue
        taken[value] = key
        count[key[0]] += 1
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (key[0], names[key], value))
    # An anchor for each type that is defined but not yet placed.
    placed = {k for k, _ in public} | set(count)
    top = highest_literals()
    for kind in sorted({k for k, _ in names} - placed):
        if kind not in TYPE_BYTE:
            sys.exit('public_ids.py: no type byte for %s resources' % kind)
        name = min(n for (k, _), n in names.items() if k == kind)
        value = 0x7f000000 | TYPE_BYTE[kind] << 16 | top.get(TYPE_BYTE[kind], -1) + 1
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
    text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    if os.path.exists(out) and open(out, encoding='utf-8').read() == text:
        return
    with open(out, 'w', encoding='utf-8') as f:
        f.write(text)
    for note in notes:
        print('public_ids.py: ' + note)
    print('public_ids.py: %d of %d first-commit ids pinned (%s), %d conflicts' % (
        sum(count.values()), len(pins), ', '.join('%s %d' % kv for kv in sorted(count.items())), conflicts))


if __name__ == '__main__':
    main()
