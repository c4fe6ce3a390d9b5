#!/usr/bin/env bash
# Android side of the build: unpacks the AARs that Maven copied to target/aars, puts their
# classes into target/classes, runs aapt over src/main/res and every AAR's res for the R classes and
# target/resources.ap_, and writes Robolectric's test_config.properties. It also compiles the stand-in native
# library stubs/native/NodeMediaClient.c with gcc into target/stub-lib/libNodeMediaClient.so, which the stand-in
# game server (stubs/server) serves, and the engine's stand-in stubs/native/cocos2dcpp.c into
# target/stub-lib/libcocos2dcpp.so (against the JDK's jni.h), which the example host (stubs/host) loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=com.ca.dg
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  mkdir -p "$d"
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.beldevel.iRich
PROPS
mkdir -p "$T/stub-lib"
gcc -shared -fPIC -o "$T/stub-lib/libNodeMediaClient.so" stubs/native/NodeMediaClient.c
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o "$T/stub-lib/libcocos2dcpp.so" stubs/native/cocos2dcpp.c
