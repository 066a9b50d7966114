#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in target/aar, puts
# their classes into target/classes, runs aapt over the app's res and every AAR's res (R for the app
# and each library package), and writes the test_config.properties that Robolectric reads.
set -euo pipefail
T=target
X=$T/aar-unpacked
GEN=$T/generated-sources/r
CFG=$T/generated-test-resources/android/com/android/tools
rm -rf "$X" "$GEN"
mkdir -p "$X" "$GEN" "$CFG" $T/classes
res=(-S src/main/res)
pkgs=(org.litepal)
for aar in $T/aar/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -x "META-INF/*" -d $T/classes 2>/dev/null || [ $? -eq 11 ]; fi
  done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# AARs that only the tests use (Robolectric's androidx.test ones): their classes go to target/test-classes
mkdir -p $T/test-classes
for aar in $T/aar-test/*.aar; do
  [ -f "$T/aar/$(basename "$aar")" ] && continue
  d=$X/test-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  unzip -qq -o "$d/classes.jar" -x "META-INF/*" -d $T/test-classes 2>/dev/null || [ $? -eq 11 ]
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$GEN" --custom-package com.welnofen.videodownloader --extra-packages "$extra" \
  -F $T/resources.ap_
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.welnofen.videodownloader
PROPS
# Self-signed key of the stand-in server (stubs/server) for every host in its hosts file, and the trust
# store the tests' JVM uses for it (surefire argLine); remade when the hosts file changes.
S=$T/stand-in
if [ ! stubs/server/hosts -ot $S/truststore.p12 ]; then
  rm -rf $S && mkdir -p $S
  san=$(awk '!/^#/ {for (i = 2; i <= NF; i++) printf "%sdns:%s", (i > 2 ? "," : ""), $i}' stubs/server/hosts)
  keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stand-in -ext "SAN=$san" \
    -keystore $S/server.p12 -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -alias standin -keystore $S/server.p12 -storepass changeit -file $S/server.cer >/dev/null 2>&1
  keytool -importcert -noprompt -alias standin -file $S/server.cer -keystore $S/truststore.p12 -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi
