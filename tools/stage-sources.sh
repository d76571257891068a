#!/bin/bash
# Copies src/main/java into target/staged-src, leaving out every path named in build-exclude.txt
# (one path per line, relative to src/main/java; a folder leaves out all below it; # starts a comment).
set -euo pipefail
B=$(cd "${1:-.}" && pwd); OUT=$B/target/staged-src
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$B/src/main/java"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort |
  awk 'NR==FNR { sub(/#.*/, ""); gsub(/^[ \t]+|[ \t\/]+$/, ""); if ($0 != "") ex[$0]=1; next }
       { p=$0; keep=1; while (p != "") { if (p in ex) { keep=0; break }; if (p !~ /\//) break; sub(/\/[^\/]*$/, "", p) }
         if (keep) print }' "$B/build-exclude.txt" - |
  while read -r f; do o=$f
    # A Java file is staged under the folder of the package it declares (app/app/databinding holds
    # package app.databinding): kotlinc finds Java classes only there.
    case $f in *.java) p=$(sed -n 's/^package \([A-Za-z0-9_.]*\);.*/\1/p' "$f" | head -1)
      [ -n "$p" ] && o=${p//.//}/${f##*/};; esac
    mkdir -p "$OUT/$(dirname "$o")"; cp "$f" "$OUT/$o"; done
