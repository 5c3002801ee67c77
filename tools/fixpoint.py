#!/usr/bin/env python3
"""fixpoint.py [reset]: compile (mvn -o compile, from a clean start) and put each file that fails on build-excluded.txt
with its first error, until the build compiles. reset first retries every "does not compile yet" line. Run from the root."""
import re, subprocess, sys, collections, time
import os
BASE=os.getcwd()
KEEP_OUT={'com/misator/camera/R.java':'stands twice: the generated R (aapt2) is the one copy; its values pin the ids',
 'androidx/appcompat/R$string.java':'stands twice: the generated appcompat R is the one copy; its values pin the ids',
 'media/util/PhotoUtilsLibraryParts.kt':'library internals merged into PhotoUtils; names classes no served library publishes'}
import glob,os
for f in glob.glob(BASE+'/src/main/java/com/tool/R$*.java'):
    KEEP_OUT[f[len(BASE)+15:]]='stands twice: the generated com.tool R is the one copy; its values pin the ids'
def load():
    d=collections.OrderedDict()
    for l in open(BASE+'/build-excluded.txt'):
        if l.strip() and not l.startswith('#'):
            p,_,r=l.strip().partition(' '); d[p]=r.strip()
    return d
def save(d):
    with open(BASE+'/build-excluded.txt','w') as f:
        for p in sorted(d): f.write('%s  %s\n'%(p,d[p]))
excl=load()
if len(sys.argv)>1 and sys.argv[1]=='reset':
    excl=collections.OrderedDict((p,r) for p,r in excl.items() if not r.startswith('does not compile yet'))
    excl.update(KEEP_OUT)
save(excl)
goal=sys.argv[2] if len(sys.argv)>2 else 'compile'
for it in range(40):
    t=time.time()
    # the first round starts clean: stale classes of excluded files in target/classes would hide errors
    r=subprocess.run(['mvn','-o','-q','-B']+(['clean'] if it==0 else [])+[goal],cwd=BASE,capture_output=True,text=True)
    out=r.stdout+r.stderr
    open(BASE+'/target/fixpoint-%d.log'%it,'w').write(out)
    errs=collections.OrderedDict()
    for m in re.finditer(r'(?:file://)?'+re.escape(BASE)+r'/target/main-src/([^\s:\[]+\.(?:kt|java))(?::(\d+):(\d+)|:\[(\d+),(\d+)\])\s+(.*)',out):
        p=m.group(1); msg=m.group(6).strip()
        if p not in errs: errs[p]=msg
    print('iter',it,'rc',r.returncode,'errors in',len(errs),'files', '%.0fs'%(time.time()-t), flush=True)
    if r.returncode==0: break
    if not errs:
        print(out[-3000:]); break
    for p,msg in errs.items():
        excl[p]='does not compile yet: '+msg[:160].replace('\n',' ')
    save(excl)
print('excluded',len(excl))
