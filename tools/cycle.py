#!/usr/bin/env python3
"""Work on files that only compile together (the app's screens reach each other through CameraNavigator etc.).
  cycle.py open              take every 'does not compile yet' line off build-excluded.txt (all of them compile at once)
  cycle.py errors [PREFIX..] compile; print error counts per file, and the errors of files under the PREFIXes
                             (paths relative to src/main/java, e.g. com/misator/camera/activitys/PuzzleActivity app/collage/)
  cycle.py close             restore build-excluded.txt from git, then run fixpoint.py reset (brings in what now compiles)
Run from the worktree root. Commit only after `close` (the committed build must compile)."""
import os, re, subprocess, sys, collections
BASE = os.getcwd()
cmd = sys.argv[1] if len(sys.argv) > 1 else ''
if cmd == 'open':
    keep = [l for l in open('build-excluded.txt') if 'does not compile yet' not in l]
    n = sum(1 for l in open('build-excluded.txt')) - len(keep)
    open('build-excluded.txt', 'w').writelines(keep)
    print('opened', n, 'files; still out:', len(keep))
elif cmd == 'errors':
    pre = sys.argv[2:]
    r = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], cwd=BASE, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(BASE + '/target/cycle-errors.log', 'w').write(out)
    errs = collections.OrderedDict()
    for m in re.finditer(r'(?:file://)?' + re.escape(BASE) + r'/target/main-src/([^\s:\[]+\.(?:kt|java))(?::(\d+):(\d+)|:\[(\d+),(\d+)\])\s+(.*)', out):
        errs.setdefault(m.group(1), []).append((m.group(2) or m.group(4), m.group(6).strip()))
    print('rc', r.returncode, '- errors in', len(errs), 'files (full log: target/cycle-errors.log)')
    for p, es in sorted(errs.items()):
        mine = any(p.startswith(x) for x in pre)
        print(('* ' if mine else '  ') + '%-70s %d' % (p, len(es)))
        if mine:
            seen = set()
            for line, msg in es:
                if (line, msg) not in seen:
                    seen.add((line, msg)); print('      %s: %s' % (line, msg[:220]))
    if r.returncode and not errs:
        print(out[-3000:])
elif cmd == 'close':
    subprocess.run(['git', 'checkout', 'build-excluded.txt'], cwd=BASE)
    subprocess.run(['python3', os.path.join(os.path.dirname(os.path.abspath(__file__)), 'fixpoint.py'), 'reset'], cwd=BASE)
else:
    print(__doc__)
