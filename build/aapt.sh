#!/bin/sh
# Unpacks the AARs that Maven copied into target/: their classes go on the class path
# (target/classes, or target/test-aar-classes for test-only ones) and their resources,
# with the app's own, go through Debian's aapt once, which writes R and the resource APK.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-aar-classes $T/generated-sources/r $T/aapt
RES=""
PKGS=""
for f in $T/aars/*.aar $T/test-aars/*.aar; do
    n=$(basename "$f" .aar)
    d=$T/aar/$n
    out=$T/classes
    case "$f" in $T/test-aars/*) out=$T/test-aar-classes ;; esac
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d $out -x 'META-INF/*' 2>/dev/null || true
    done
    [ $out = $T/classes ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
        # aapt 10 rejects some newer forms: patch only the unpacked copies.
        find "$d/res" -path '*/values*/*.xml' -exec sed -i \
            -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
            -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
            -e 's/<attr format="[^"]*" \(name="android:[^"]*"\)/<attr \1/g' {} +
        find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        RES="$RES -S $d/res"
    fi
    if [ -s "$d/R.txt" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        PKGS="$PKGS${PKGS:+:}$p"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $RES \
    --extra-packages "$PKGS" -J $T/generated-sources/r -F $T/aapt/resources.ap_
# The app's Manifest class is committed in src/main/java; drop aapt's copy of it.
rm -f $T/generated-sources/r/com/elrera/medicalcare/Manifest.java
