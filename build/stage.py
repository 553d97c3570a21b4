#!/usr/bin/env python3
"""Links every source under src/main/java that sources-left-out.txt does not list into a staging
folder, which is what kotlinc and javac compile (kotlin-maven-plugin has no per-file excludes)."""
import os
import shutil
import sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = sys.argv[1]
left = set()
with open(os.path.join(root, 'sources-left-out.txt'), encoding='utf-8') as f:
    for line in f:
        line = line.strip()
        if line and not line.startswith('#'):
            left.add(line.split()[0])
shutil.rmtree(out, ignore_errors=True)
src = os.path.join(root, 'src', 'main', 'java')
n = 0
for d, _, files in os.walk(src):
    for name in files:
        if not name.endswith(('.java', '.kt')):
            continue
        path = os.path.join(d, name)
        rel = os.path.relpath(path, root)
        if rel in left:
            continue
        target = os.path.join(out, os.path.relpath(path, src))
        os.makedirs(os.path.dirname(target), exist_ok=True)
        os.symlink(path, target)
        n += 1
print(f'stage.py: {n} sources staged, {len(left)} left out')
