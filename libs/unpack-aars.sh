#!/bin/bash
# Unpacks each AAR that Maven copied to target/aar-files into target/aar/<group.artifact-version>/
# (its res/ and manifest are read by aapt in the app module) and puts the classes of its
# classes.jar and libs/*.jar into target/classes, which becomes this module's jar.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p aar classes
for f in aar-files/*.aar; do
    d="aar/$(basename "$f" .aar)"
    [ "$f" -nt "$d" ] || continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d classes
    done
    # Old aapt reads <item type="id"> only, not the newer <id> tag.
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*/values*' \
        -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
    touch "$d"
done
