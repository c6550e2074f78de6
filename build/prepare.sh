#!/usr/bin/env bash
# Unpacks the AARs the app uses (fetched into the local Maven repository when missing): their
# classes go to target/classes, their resources to aapt, which makes R for the app and each AAR,
# and the resource package that Robolectric reads (com/android/tools/test_config.properties).
set -e
T=$1; M2=$2; O=$T/classes; R=$T/generated-sources/r; C=$T/test-classes/com/android/tools
mkdir -p "$O" "$R" "$C"
aars() {
  for a in design appcompat-v7 recyclerview-v7 palette-v7 swiperefreshlayout support-compat support-core-ui \
      support-core-utils support-fragment transition cardview-v7 interpolator versionedparcelable customview viewpager \
      coordinatorlayout drawerlayout slidingpanelayout asynclayoutinflater cursoradapter documentfile loader \
      localbroadcastmanager print support-vector-drawable animated-vector-drawable; do
    echo com.android.support:$a:28.0.0
  done
  for a in runtime livedata livedata-core viewmodel; do echo android.arch.lifecycle:$a:1.1.1; done
  echo android.arch.core:runtime:1.1.1 com.jakewharton:butterknife:8.8.1 com.github.bumptech.glide:glide:4.9.0 \
    com.github.bumptech.glide:gifdecoder:4.9.0 com.jakewharton.rxbinding2:rxbinding:2.2.0 \
    io.reactivex.rxjava2:rxandroid:2.1.0 androidx.test:monitor:1.8.0
}
S=(); P=""
for x in $(aars); do
  IFS=: read -r g a v <<< "$x"
  f=$M2/${g//.//}/$a/$v/$a-$v.aar
  [ -f "$f" ] || mvn -q dependency:get -Dartifact="$x:aar" -Dtransitive=false
  d=$T/aar/$g.$a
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
