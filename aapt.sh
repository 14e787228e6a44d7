#!/bin/sh
# Unpacks the aars, makes R for the app and every library, and writes Robolectric's config.
set -e
cd "$(dirname "$0")"; T=$PWD/target; S=; P=
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$1"); fi; }
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for a in $T/aars/*.aar; do
  d=${a%.aar}; rm -rf $d; mkdir $d; x $a $d
  if [ -d $d/res ]; then  # aapt 1 does not know aapt2's <id name=".."/> shorthand
    find $d/res -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    S="$S -S $d/res"
  fi
  [ -s $d/R.txt ] && P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)"
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || x $j $T/classes; done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J $T/generated-sources/r -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.shree.shyam.live\n' \
  $T/resources.ap_ $PWD/src/main/AndroidManifest.xml > $T/test-classes/com/android/tools/test_config.properties
