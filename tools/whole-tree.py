#!/usr/bin/env python3
"""Compiles the whole tree (all but the pom's "[out for good]" entries) and prints the errors by part.

usage: python3 tools/whole-tree.py [B C D ...]     (no letters: every part's errors)

Pass 1 compiles every source file: kotlinc reports the Kotlin errors (it stops before javac).
Pass 2 (only when pass 1 fails in Kotlin) compiles the Kotlin files that are in the build with every
Java file, so that javac reports the Java errors. Parts are shared/PLAN.md's.
"""
import collections, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
STAGED = os.path.join(ROOT, "target", "staged-src")
RULES = [  # first match wins
    ("com/rentalia/ui/auction/dashboard/dashboardnew/fragments/FilterFragment", "D"),
    ("com/rentalia/ui/auction/dashboard/", "F"),
    ("com/ixmemex/xmdynamicform/", "G"), ("com/ixmemex/", "B"), ("com/ixrelia/", "B"),
    ("unnamed/", "H"), ("zendesk/", "H"), ("com/lansano/", "H"),
] + [("com/rentalia/ui/%s/" % d, "D") for d in
     "searchresult map map2 filter favorites savedsearch propertypreferences".split()] \
  + [("com/rentalia/ui/%s/" % d, "E") for d in "pdp listingdetail auction".split()] \
  + [("com/rentalia/ui/%s/" % d, "G") for d in "auctioncalendar eventregistration checkoutform".split()] \
  + [("com/rentalia/", "C")]
ERR = re.compile(r"^(?:e: |\[ERROR\] )(?:file://)?(/\S+?\.(?:kt|java)):\[?(\d+)[,:](\d+)\]?:?\s*(.*)$")


def part(rel):
    for prefix, p in RULES:
        if rel.startswith(prefix):
            return p
    return "H"  # stand-ins for libraries (stubs/)


def compile_errors(mode):
    cmd = ["mvn", "-B", "-o", "compile", "-Dstage.mode=" + mode]
    out = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True).stdout
    errors = []
    for line in out.splitlines():
        m = ERR.match(line.strip())
        if m and m.group(1).startswith(STAGED):
            rel = os.path.relpath(m.group(1), STAGED)
            errors.append((part(rel), rel, int(m.group(2)), m.group(4)))
    if not errors and "BUILD FAILURE" in out:
        print(out[-4000:])
    return errors


def main():
    wanted = set(a.upper() for a in sys.argv[1:])
    errors = compile_errors("whole")
    kotlin = any(rel.endswith(".kt") for _, rel, _, _ in errors)
    if kotlin:
        errors += [e for e in compile_errors("whole-java") if e[1].endswith(".java")]
    by_part = collections.defaultdict(list)
    for e in errors:
        by_part[e[0]].append(e)
    for p in sorted(by_part):
        files = len({e[1] for e in by_part[p]})
        print(f"part {p}: {len(by_part[p])} errors in {files} files")
    for p in sorted(by_part):
        if wanted and p not in wanted:
            continue
        print(f"\n== part {p}")
        for _, rel, line, msg in sorted(by_part[p], key=lambda e: (e[1], e[2])):
            print(f"{rel}:{line}: {msg}")
    if kotlin:
        print("\n(Java errors are from pass 2: Kotlin files on the excluded list were left out of it.)")
    return 1 if errors else 0


if __name__ == "__main__":
    sys.exit(main())
