#!/usr/bin/env python3
"""aar-closure.py g:a:v ... -> <dependency> lines for the AAR closure, resolved as Gradle does
(highest version wins, [x] = x, POM <dependencyManagement> constraints raise modules in the graph).
AARs: <type>aar</type> + *:* exclusion; the jars they need: plain lines. SCOPE=test adds test scope."""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository'); NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP = {('org.jetbrains.kotlin', 'kotlin-stdlib')}       # the project's own kotlin.version + kotlin-bom

def pom(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(cs):
    cs = [c for c in cs if not os.path.exists(pom(*c))]
    if not cs: return
    ex = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type>{ex}</dependency>' for g, a, v in cs)
    d = tempfile.mkdtemp()
    open(f'{d}/pom.xml', 'w').write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0'
        '</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version>'
        f'<dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-q', '-B', '-Dstyle.color=never', '-f', f'{d}/pom.xml', 'dependency:resolve'], stdout=subprocess.DEVNULL)
    for c in cs:
        if not os.path.exists(pom(*c)): sys.exit('cannot fetch POM ' + ':'.join(c))

def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r'[.\-]', v)] + [0 if re.search('alpha|beta|rc', v) else 1]

def parse(c):
    r = ET.parse(pom(*c)).getroot()
    def deps(n):
        out = []
        for d in ([] if n is None else n.findall(f'{NS}dependency')):
            v = d.findtext(f'{NS}version')
            if (d.findtext(f'{NS}scope') or 'compile') in ('compile', 'runtime') and v and '$' not in v \
                    and d.findtext(f'{NS}optional') != 'true':
                out.append((d.findtext(f'{NS}groupId'), d.findtext(f'{NS}artifactId'), v.strip('[]()').split(',')[0]))
        return out
    dm = r.find(f'{NS}dependencyManagement')
    return (r.findtext(f'{NS}packaging') or 'jar', deps(r.find(f'{NS}dependencies')),
            deps(dm.find(f'{NS}dependencies')) if dm is not None else [])

def main(roots):
    roots = [tuple(r.split(':')) for r in roots]
    req = {(g, a): {v} for g, a, v in roots}; info = {}
    while True:
        new = {(g, a): {v} for g, a, v in roots}; cons = {}; seen = set(); todo = list(new)
        while todo:
            k = todo.pop()
            if k in seen: continue
            seen.add(k)
            c = (*k, max(req.get(k, set()) | new[k], key=vkey))
            if c not in info: fetch([c]); info[c] = parse(c)
            pk, ds, cs = info[c]
            for g, a, v in cs: cons.setdefault((g, a), set()).add(v)
            if pk == 'aar':
                for g, a, v in ds: new.setdefault((g, a), set()).add(v); todo.append((g, a))
        for k in seen: new[k] |= cons.get(k, set())
        merged = {k: req.get(k, set()) | new.get(k, set()) for k in set(req) | set(new)}
        if merged == req: break
        req = merged
    sc = '<scope>test</scope>' if os.environ.get('SCOPE') == 'test' else ''
    ex = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
    rows = sorted(((info[c][0] != 'aar', c) for c in ((*k, max(req[k], key=vkey)) for k in seen if k not in SKIP)))
    for jar, (g, a, v) in rows:
        print(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
              + ('' if jar else '<type>aar</type>') + sc + ('' if jar else ex) + '</dependency>')

if __name__ == '__main__':
    main(sys.argv[1:])
