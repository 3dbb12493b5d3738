#!/usr/bin/env bash
# Lays out target/build-src: every file of src/main/java (hard links) but those that
# build-excludes.txt names (one path or glob a line, relative to src/main/java; # starts a comment).
set -euo pipefail
cd "${1:-.}"
rm -rf target/build-src; mkdir -p target
cp -al src/main/java target/build-src
shopt -s globstar nullglob
n=0
while IFS= read -r line; do
  line="${line%%#*}"; line="${line%"${line##*[![:space:]]}"}"
  [ -z "$line" ] && continue
  for f in target/build-src/$line; do rm -rf "$f"; n=$((n+1)); done
done < build-excludes.txt
echo "build-src: $(find target/build-src -type f \( -name '*.kt' -o -name '*.java' \) | wc -l) source files, $n excluded entries"
