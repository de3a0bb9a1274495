#!/usr/bin/env python3
"""Rewrites the pom's "not yet in the build" list. Usage: exclude-list.py add|remove path... (paths under src/main/java)"""
import re, sys
op, paths = sys.argv[1], sys.argv[2:]
pom = open('pom.xml').read()
s = pom.index('<!-- BEGIN not yet in the build -->'); e = pom.index('<!-- END not yet in the build -->')
cur = set(re.findall(r'<exclude>([^<]+)</exclude>', pom[s:e]))
cur = cur | set(paths) if op == 'add' else cur - set(paths)
body = '<!-- BEGIN not yet in the build -->\n' + ''.join(f'                    <exclude>{p}</exclude>\n' for p in sorted(cur)) + '                    '
open('pom.xml', 'w').write(pom[:s] + body + pom[e:])
print(len(cur), 'excluded')
