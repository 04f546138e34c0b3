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
        [ -f "$j" ] || continue
        unzip -q -o "$j" -x 'META-INF/*' -d classes
        # Kotlin finds a library's top-level functions through its .kotlin_module file; keep each
        # under a name of its own.
        for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do
            mkdir -p classes/META-INF
            unzip -p "$j" "$m" > "classes/META-INF/$(basename "$d")-$(basename "$m")"
        done
    done
    # Old aapt reads <item type="id"> only, not the newer <id> tag, and refuses a format on a
    # framework attr that a styleable names again.
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    touch "$d"
done
