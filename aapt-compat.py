#!/usr/bin/env python3
"""Make an AAR's res/ (written for aapt2) digestible by Debian's aapt v1: inline <macro> resources.
usage: aapt-compat.py RES_DIR [RES_DIR...]  (rewrites files in place; macros may be defined in any of the dirs)"""
import glob, re, sys
MACRO = re.compile(r'[ \t]*<macro name="([^"]+)">(.*?)</macro>\s*?\n?', re.S)
dirs = sys.argv[1:]
macros = {}
for d in dirs:
    for f in glob.glob(d + '/values*/*.xml'):
        t = open(f, encoding='utf-8').read()
        if '<macro' not in t:
            continue
        for m in MACRO.finditer(t):
            macros[m.group(1)] = m.group(2).strip()
        open(f, 'w', encoding='utf-8').write(MACRO.sub('', t))
def resolve(name, depth=0):
    v = macros[name]
    m = re.fullmatch(r'@macro/([A-Za-z0-9_.]+)', v)
    return resolve(m.group(1), depth + 1) if m and depth < 32 else v
if macros:
    for d in dirs:
        for f in glob.glob(d + '/**/*.xml', recursive=True):
            t = open(f, encoding='utf-8').read()
            if '@macro/' in t:
                open(f, 'w', encoding='utf-8').write(
                    re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: resolve(m.group(1)), t))
