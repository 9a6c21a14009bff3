#!/usr/bin/env python3
"""Which Java sources of src/main/java compile, against the libraries and the sources in the build.

usage (from the project root, after `mvn generate-sources` made target/classes with R and the AAR classes):
  tools/buildable.py --check FILE...   compile the build's sources plus FILE... (paths under src/main/java or
                                       relative to it) into a temporary folder; print the errors of FILE...
  tools/buildable.py --grow            try every excluded file; drop from pom.xml's <excludes> each one that
                                       compiles with the others (repeated until nothing changes)
  An entry followed by `<!-- keep: why -->` stays out even when it compiles (the spare twin of a built file).
  tools/buildable.py --why             rewrite README's list of the files out of the build, each with why
                                       (its first missing names, or the excluded files it needs)
A file whose errors come only from other excluded files is left out with them; --grow never adds an entry.
"""
import os, re, subprocess, sys, tempfile

ROOT = os.getcwd()
SRC = os.path.join(ROOT, 'src/main/java')
POM = os.path.join(ROOT, 'pom.xml')
EX = re.compile(r'^(\s*)<exclude>([^<]+)</exclude>(\s*<!-- keep:[^>]*-->)?\s*$', re.M)


def classpath():
    cp_file = os.path.join(ROOT, 'target/buildable-cp.txt')
    if not os.path.exists(cp_file):
        subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                        '-Dmdep.outputFile=' + cp_file], check=True, stdout=subprocess.DEVNULL)
    jars = [j for j in open(cp_file).read().strip().split(':') if j.endswith('.jar')]
    return ':'.join([os.path.join(ROOT, 'target/classes')] + jars)


def excluded():
    return [m.group(2) for m in EX.finditer(open(POM).read())]


def all_sources():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith('.java'):
                out.append(os.path.relpath(os.path.join(d, f), SRC))
    return sorted(out)


def javac(files, cp):
    """Compile files (relative to SRC); return {file: [error lines]}."""
    with tempfile.TemporaryDirectory() as out:
        args = os.path.join(out, 'args')
        gen = [os.path.join(d, f) for top in ('target/generated-sources/protobuf', 'stubs')
               for d, _, fs in os.walk(os.path.join(ROOT, top)) for f in fs if f.endswith('.java')]
        with open(args, 'w') as f:
            f.write('\n'.join([os.path.join(SRC, x) for x in files] + gen))
        r = subprocess.run(['javac', '-J-Xmx3g', '-d', out, '-proc:none', '-nowarn', '-encoding', 'UTF-8',
                            '--release', '17', '-Xmaxerrs', '100000', '-implicit:none', '-sourcepath', out,
                            '-cp', cp, '@' + args], capture_output=True, text=True)
    errs = {}
    cur = None
    for line in r.stdout.splitlines() + r.stderr.splitlines():
        m = re.match(r'^(/\S+\.java):\d+: error: ', line)
        if m:
            cur = os.path.relpath(m.group(1), SRC)
            errs.setdefault(cur, []).append(line)
        elif re.match(r'^(/\S+\.java):\d+: warning|^Note: |^\d+ errors?$|^warning: ', line):
            cur = None
        elif cur:
            errs[cur].append(line)
    if r.returncode and not errs:
        sys.exit('javac failed:\n' + r.stdout[-3000:] + r.stderr[-3000:])
    return errs


def main():
    cp = classpath()
    ex = set(excluded())
    if sys.argv[1:2] == ['--check']:
        want = [os.path.relpath(os.path.abspath(p), SRC) if os.path.exists(p) else p for p in sys.argv[2:]]
        files = [f for f in all_sources() if f not in ex or f in want]
        errs = javac(files, cp)
        for f in want:
            for l in errs.get(f, []):
                print(l)
        other = [f for f in errs if f not in want]
        print('%d of %d given files have errors; %d files of the build have errors too%s' % (
            len([f for f in want if f in errs]), len(want), len(other), (': ' + ' '.join(other[:20])) if other else ''))
    elif sys.argv[1:2] == ['--grow']:
        # files new since the last commit that do not compile yet join the list (they were never built)
        head = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', 'HEAD', 'src/main/java'],
                                  capture_output=True, text=True).stdout.split())
        new = [f for f in all_sources() if 'src/main/java/' + f not in head and f not in ex]
        keep = set(m.group(2) for m in EX.finditer(open(POM).read()) if m.group(3))
        inb = [f for f in all_sources() if f not in ex and f not in new]
        cand = [f for f in all_sources() if f in ex and f not in keep] + new
        files = inb + cand
        while True:
            errs = javac(files, cp)
            broken = [f for f in inb if f in errs]
            if broken:
                for f in broken:
                    print('\n'.join(errs[f][:6]))
                sys.exit('files in the build fail: ' + ' '.join(broken))
            bad = set(errs)
            if not bad:
                break
            files = [f for f in files if f not in bad]
        added = [f for f in cand if f in files]
        text = open(POM).read()
        text = EX.sub(lambda m: '' if m.group(2) in added and not m.group(3) else m.group(0), text)
        left = [f for f in new if f not in files]
        if left:
            m = re.search(r'\n(\s*)</excludes>', text)
            text = text[:m.start()] + ''.join('\n%s  <exclude>%s</exclude>' % (m.group(1), f) for f in left) + text[m.start():]
            print('%d new files do not compile yet: listed in <excludes>' % len(left))
        text = re.sub(r'\n\s*\n(\s*</excludes>)', r'\n\1', text)
        open(POM, 'w').write(text)
        print('%d files join the build; %d stay out' % (len(added), len(cand) - len(added)))
        for f in added:
            print('  +', f)
    elif sys.argv[1:2] == ['--why']:
        cand = sorted(ex)
        kept = {m.group(2): m.group(3).strip()[len('<!-- keep:'):-3].strip()
                for m in EX.finditer(open(POM).read()) if m.group(3)}
        errs = javac([f for f in all_sources() if f not in ex] + [f for f in cand if f.endswith('.java')
                                                                   and f not in kept], cp)
        rows = []
        for f in cand:
            if f in kept:
                rows.append('- `%s`: %s' % (f, kept[f]))
                continue
            if f.endswith('.kt'):
                rows.append('- `%s`: Kotlin; its service layer is missing' % f)
                continue
            names = []
            for l in errs.get(f, []):
                m = re.search(r'symbol:\s+(?:class|variable|method) (\w+)', l) or \
                    re.search(r'package ([\w.]+) does not exist', l)
                if m and m.group(1) not in names:
                    names.append(m.group(1))
            if names:
                why = 'lacks ' + ', '.join(names[:4]) + (' and more' if len(names) > 4 else '')
            elif f in errs:
                why = re.sub(r'^\S+: error: ', '', errs[f][0]).strip()
            else:
                why = 'needs files that are out of the build'
            rows.append('- `%s`: %s' % (f, why))
        readme = open('README.md').read()
        s = readme.index('<!-- out-of-build -->') + len('<!-- out-of-build -->')
        e = readme.index('<!-- /out-of-build -->')
        open('README.md', 'w').write(readme[:s] + '\n' + '\n'.join(rows) + '\n' + readme[e:])
        print('%d files listed' % len(rows))
    else:
        print(__doc__)


if __name__ == '__main__':
    main()
