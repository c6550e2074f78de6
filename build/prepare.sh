#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes, their
# resources to aapt, which makes R for the app and each AAR, and the resource package that
# Robolectric reads (com/android/tools/test_config.properties).
set -e
T=$1; O=$T/classes; R=$T/generated-sources/r; C=$T/test-classes/com/android/tools
mkdir -p "$O" "$R" "$C"
S=(); P=""
for f in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$O" -x 'META-INF/*'
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    S+=(-S "$d/res")
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J "$R" -F "$T/resources.ap_" \
  -S src/main/res "${S[@]}" --extra-packages "${P#:}"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.lhaihai.sjw.bd\n' \
  "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$C/test_config.properties"
