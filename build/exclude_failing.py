#!/usr/bin/env python3
"""Compiles with Maven and adds each source file that fails to build/excluded-sources.txt, with
its first error as the reason, until the build compiles. Usage: exclude_failing.py [BUILD_DIR]"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build', 'excluded-sources.txt')


def main():
    build = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target'))
    src = re.escape(os.path.join(build, 'build-src') + '/')
    kt = re.compile(r'^\[ERROR\] file://' + src + r'(\S+?\.kt):\d+:\d+ (.*)$')
    java = re.compile(r'^\[ERROR\] ' + src + r'(\S+?\.java):\[\d+,\d+\] (.*)$')
    while True:
        # Classes left from an earlier pass would stand in for files excluded since.
        shutil.rmtree(os.path.join(build, 'classes'), ignore_errors=True)
        run = subprocess.run(['mvn', '-q', '-B', f'-DbuildDir={build}', 'compile'], cwd=ROOT,
                             capture_output=True, text=True)
        if run.returncode == 0:
            return 0
        failing = {}
        lines = run.stdout.splitlines()
        for i, line in enumerate(lines):
            m = kt.match(line) or java.match(line)
            if m and m.group(1) not in failing:
                why = m.group(2).strip()
                # javac names the missing symbol on the next line.
                if i + 1 < len(lines) and lines[i + 1].strip().startswith('symbol:'):
                    why += ': ' + lines[i + 1].split(':', 1)[1].strip()
                failing[m.group(1)] = why
        if not failing:
            sys.stdout.write(run.stdout[-5000:])
            return 1
        with open(LIST, 'a', encoding='utf-8') as f:
            for path, why in sorted(failing.items()):
                f.write(f'{path}  # does not compile: {why[:150]}\n')
        print(f'excluded {len(failing)} more', flush=True)


if __name__ == '__main__':
    sys.exit(main())
