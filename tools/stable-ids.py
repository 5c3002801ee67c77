#!/usr/bin/env python3
"""stable-ids.py PKG OUT R.java... -> aapt2 --stable-ids file: every name/value of the given R sources.
Run at build time: the given R classes stay in the tree (out of the build) and pin the generated ids."""
import re, sys

pkg, out, sources = sys.argv[1], sys.argv[2], sys.argv[3:]
ids = {}
for path in sources:
    typ = re.search(r'R\$(\w+)\.java$', path)
    typ = typ.group(1) if typ else None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'\bclass (\w+)\s*\{', line)
        if m and m.group(1) != 'R' and not typ:
            cur = m.group(1)
        m = re.search(r'\bint (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
        if m and (typ or cur) != 'styleable':
            value = int(m.group(2), 0)
            if value >> 24 == 0x7f:
                ids[f'{pkg}:{typ or cur}/{m.group(1)}'] = value
with open(out, 'w') as f:
    for name, value in sorted(ids.items(), key=lambda kv: kv[1]):
        f.write(f'{name} = 0x{value:08x}\n')
