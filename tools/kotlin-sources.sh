#!/usr/bin/env bash
# Kotlin sources of the build: every .kt file under src/main/java that pom.xml's <excludes> does not name,
# linked into target/kotlin-src (the Kotlin step's source folder; it reads src/main/java's Java files too).
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$BASE/target/kotlin-src
rm -rf "$OUT"; mkdir -p "$OUT"
excluded=$(sed -n 's|^\s*<exclude>\(.*\.kt\)</exclude>\s*$|\1|p' "$BASE/pom.xml")
cd "$BASE/src/main/java"
find . -name '*.kt' | sed 's|^\./||' | while read -r f; do
  grep -qxF "$f" <<< "$excluded" && continue
  mkdir -p "$OUT/$(dirname "$f")"; ln -f "$f" "$OUT/$f" 2>/dev/null || cp "$f" "$OUT/$f"
done
