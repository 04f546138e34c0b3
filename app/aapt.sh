#!/bin/bash
# Runs Debian's aapt over the app's resources and those of every unpacked AAR: writes R.java for
# the app and each library package into target/generated-sources/r, packs the resources into
# target/app.ap_, and points Robolectric at them through test_config.properties.
set -euo pipefail
app="$(cd "$(dirname "$0")" && pwd)"
root="$(dirname "$app")"
out="$app/target"
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
args=()
packages=(io.apptik.widget.mslider)
for d in "$root"/libs/target/aar/*/; do
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# The libraries' assets (e.g. the phone-number data) are packed with the app's.
rm -rf "$out/merged-assets"; mkdir -p "$out/merged-assets"
for d in "$root"/libs/target/aar/*/assets "$root/src/main/assets"; do
    [ -d "$d" ] && cp -r "$d"/. "$out/merged-assets"/
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -A "$out/merged-assets" -J "$out/generated-sources/r" -F "$out/app.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$out/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$out/merged-assets
android_custom_package=ru.selvatra.android
EOP
