#!/usr/bin/env bash
# Sources of the Kotlin step: every .kt and .java file under src/main/java that pom.xml's <excludes> does not
# name, and the stand-ins under stubs/, linked into target/kotlin-src (the project's source root). Kotlin
# compiles the .kt files and reads the .java files, so it sees just what javac builds.
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$BASE/target/kotlin-src
rm -rf "$OUT"; mkdir -p "$OUT"
excluded=$(sed -n 's|^\s*<exclude>\([^<]*\)</exclude>.*$|\1|p' "$BASE/pom.xml")
link() { mkdir -p "$OUT/$(dirname "$2")"; ln -f "$1/$2" "$OUT/$2" 2>/dev/null || cp "$1/$2" "$OUT/$2"; }
cd "$BASE/src/main/java"
find . \( -name '*.kt' -o -name '*.java' \) -not -path './j/*' | sed 's|^\./||' | grep -vxF -f <(echo "$excluded") | while read -r f; do
  link "$BASE/src/main/java" "$f"
done
if [ -d "$BASE/stubs" ]; then
  cd "$BASE/stubs"; find . \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | while read -r f; do link "$BASE/stubs" "$f"; done
fi
