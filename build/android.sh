#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpacks the AARs that maven-dependency-plugin copied
# (classes into target/classes, res and assets for aapt), runs Debian's aapt to make R.java for the app
# and every library package plus the compiled resources, and writes Robolectric's test_config.properties.
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
APP=$B/001_com/src/main
X=$T/android
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }
# annotation processors (Room, Lombok) write their sources again on every compile, and the app's
# classes and tests, which hold R's ids inlined, are compiled again with the new R
rm -rf "$T/generated-sources/annotations" "$T/classes/com/zenvivex" "$T/test-classes"
mkdir -p "$X/lib" "$X/assets" "$T/classes/com/android/tools" "$T/generated-sources/r"
args=() pkgs=()
for f in "$T"/aar/*.aar; do
    d=$X/lib/$(basename "$f" .aar)
    if [ ! -f "$d/.done" ]; then
        rm -rf "$d"; mkdir -p "$d"
        unzip -qq -o "$f" -d "$d" 'classes.jar' 'res/*' 'assets/*' 'libs/*.jar' 'AndroidManifest.xml' 2>/dev/null || true
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
        done
        # old aapt refuses a format on a framework attribute that a styleable reuses
        find "$d" -path '*/res/values*/*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        touch "$d/.done"
    fi
    [ -d "$d/res" ] && args+=(-S "$d/res")
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$X/assets/"
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
done
[ -d "$APP/assets" ] && cp -r "$APP/assets/." "$X/assets/"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# aapt refuses asset names outside ASCII: those are added to the package afterwards, stored
A=$X/aapt-assets
rm -rf "$A" "$X/extra-assets"; cp -r "$X/assets" "$A"
LC_ALL=C find "$A" -type f -name '*[! -~]*' | while read -r f; do
    r=${f#$A/}; mkdir -p "$X/extra-assets/assets/$(dirname "$r")"; mv "$f" "$X/extra-assets/assets/$r"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$APP/AndroidManifest.xml" -S "$APP/res" "${args[@]}" \
    -A "$A" -I "$FW" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$X/resources.ap_"
[ -d "$X/extra-assets" ] && jar -u -0 -M -f "$X/resources.ap_" -C "$X/extra-assets" assets
cat > "$T/classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$APP/AndroidManifest.xml
android_merged_assets=$X/assets
android_resource_apk=$X/resources.ap_
android_custom_package=com.zenvivex.ynyn
EOT
