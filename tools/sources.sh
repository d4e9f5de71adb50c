#!/bin/bash
# Lays out the sources the build compiles: src/main/java less every path that README.md lists
# under "Left out of the build" (lines "- `path`: reason"), so the build and that list agree.
set -e
cd "$(dirname "$0")/.."
out="$(realpath -m "${1:-target}")/built-sources"
rm -rf "$out"; mkdir -p "$(dirname "$out")"; cp -r src/main/java "$out"
sed -n '/^## Left out of the build/,/^## /p' README.md | sed -n 's/^- `src\/main\/java\/\([^`]*\)`.*/\1/p' |
while IFS= read -r p; do
  [ -e "$out/$p" ] || { echo "README lists a missing path: $p" >&2; exit 1; }
  rm -rf "${out:?}/$p"
done
