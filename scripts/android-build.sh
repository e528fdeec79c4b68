#!/usr/bin/env bash
# Android build steps that Maven lacks, run by pom.xml in generate-sources:
# stages the sources (src/main/java and each stubs/*/java, less the pom's exclude list) into target/java-src,
# unpacks each library aar (copied to target/aars) and puts its classes into target/classes (Robolectric's
# test aars into target/test-classes),
# runs Debian's aapt over src/main/res and the aars' res/ to make R.java for the app and each library
# and the resource apk, and writes the test_config.properties through which Robolectric finds them.
# Arguments: <framework-res.apk> [excluded paths under src/main/java, separated by spaces]
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1; excludes=${2:-}
t=target
rm -rf $t/java-src; mkdir -p $t/java-src $t/classes $t/aar $t/generated-sources/r $t/test-classes/com/android/tools
cp -r src/main/java/. $t/java-src/
for d in stubs/*/java; do [ -d "$d" ] && cp -r "$d/." $t/java-src/; done
for e in $excludes; do rm -rf "$t/java-src/$e"; done

res_args=(); packages=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$t/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $t/classes
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# Robolectric's own aars (androidx.test): classes only, onto the test classpath
for aar in $t/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  unzip -q -o -p "$aar" classes.jar > $t/test-aar.jar && unzip -q -o $t/test-aar.jar -d $t/test-classes
done
extra=$(IFS=:; echo "${packages[*]}")
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I "$framework" -J $t/generated-sources/r -F $t/maxserie-res.apk --extra-packages "$extra"
root=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$root/$t/maxserie-res.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.pelvenor.maxserie
PROPS
