#!/bin/bash
# Unpacks the AAR dependencies that Maven copied to target/aars: their classes go to
# target/classes, their resources are linked with the app's by aapt into R classes and
# target/resources.ap_, which Robolectric loads through test_config.properties.
set -e
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
rm -rf $T/aar $T/libres $T/generated-sources/r
mkdir -p $T/aar $T/libres $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=""; P=""
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" -d $T/aar/$n
  [ -f $T/aar/$n/classes.jar ] && unzip -qo $T/aar/$n/classes.jar -d $T/classes -x 'META-INF/*.MF'
  if [ -n "$(ls -A $T/aar/$n/res 2>/dev/null)" ]; then
    cp -r $T/aar/$n/res $T/libres/$n
    S="$S -S $T/libres/$n"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$n/AndroidManifest.xml)"
  fi
done
# aapt (Android 10) knows neither the <id> shorthand nor android:lStar (API 31).
find $T/libres -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr name="android:lStar"\s*/>##g; s# android:lStar="[^"]*"##g' {} +
aapt package -f -m --auto-add-overlay --non-constant-id -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${P#:}" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.garnelix.companion_app
PROPS
