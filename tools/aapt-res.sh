#!/usr/bin/env bash
# Compile app + library (AAR) resources with Debian's aapt (v1) against framework-res.apk (API 29).
# Usage: tools/aapt-res.sh <basedir>
# Inputs : target/aar-main/<artifact>/{res,AndroidManifest.xml}   (from maven-dependency-plugin unpack-dependencies)
#          tools/aar-order.txt  (artifactIds, dependents before their dependencies = resource precedence)
#          src/main/AndroidManifest.xml, src/main/res (optional)
# Outputs: target/generated-sources/r/**/R.java, target/res/resources.ap_ (binary resource apk),
#          target/res/AndroidManifest.xml (merged-ish: the app manifest) and target/test-classes/... config.
set -euo pipefail
B="${1:-.}"; cd "$B"
AAR=target/aar-main
OUT=target/res
GEN=target/generated-sources/r
FW="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
APP_PKG="${APP_PKG:-com.dralara.employment}"
SRC="${APP_SRC:-src/main/java}"
mkdir -p "$OUT" "$GEN"
rm -rf "$OUT/libres"; mkdir -p "$OUT/libres"

# order AAR dirs: listed ones first in the given order, then the rest alphabetically
dirs=()
declare -A seen=()
if [ -f tools/aar-order.txt ]; then
  while read -r a; do
    [ -z "$a" ] && continue
    for d in "$AAR/$a"; do
      [ -d "$d" ] || continue
      [ -n "${seen[$d]:-}" ] && continue
      seen[$d]=1; dirs+=("$d")
    done
  done < tools/aar-order.txt
fi
for d in "$AAR"/*; do [ -d "$d" ] && [ -z "${seen[$d]:-}" ] && dirs+=("$d"); done

sargs=()
[ -d src/main/res ] && sargs+=(-S src/main/res)
pkgs=()
for d in "${dirs[@]}"; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # copy, then patch what aapt1 + API 29 framework cannot take
    cp -r "$d/res" "$OUT/libres/$name"
    sargs+=(-S "$OUT/libres/$name")
  fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"$//')
    # a library needs its R only if it has resources or an R.txt with entries
    if [ -n "$p" ] && { [ -s "$d/R.txt" ] || [ -d "$d/res" ]; }; then
      # skip packages whose R class the app sources already define
      if [ ! -f "$SRC/${p//.//}/R.java" ] && [ "$p" != "$APP_PKG" ]; then pkgs+=("$p"); fi
    fi
  fi
done
python3 tools/patch-res.py "$OUT/libres"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" \
  "${sargs[@]}" \
  --custom-package "$APP_PKG" --extra-packages "$extra" \
  -J "$GEN" -F "$OUT/resources.ap_"
set +x
python3 tools/fix-r.py "$GEN" "$OUT/libres/lstar-styleables.txt"
cp src/main/AndroidManifest.xml "$OUT/AndroidManifest.xml"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files; apk $(stat -c %s "$OUT/resources.ap_") bytes"
