#!/bin/bash
# Replaces AGP's resource pipeline with Debian's aapt (aapt1).
# usage: aapt-package.sh <basedir> <builddir> <app package> <framework-res.apk>
#  - target/aar-files/main/*.aar : AARs copied by maven-dependency-plugin (compile/runtime scope)
#  - target/aar-files/test/*.aar : test-only AARs (androidx.test:monitor, ...)
set -euo pipefail
B=$1; T=$2; PKG=$3; FW=$4
A=$T/aapt
rm -rf "$A" "$T/generated-sources/aapt"
mkdir -p "$A/res" "$A/assets" "$T/generated-sources/aapt" "$T/classes" "$T/test-classes" \
         "$T/generated-test-resources/aapt/com/android/tools"
RES=(); PKGS=()
rm -rf "$T/aars" "$T/test-aars"
for kind in main test; do
  dest=$T/aars; [ $kind = test ] && dest=$T/test-aars
  for f in "$T"/aar-files/$kind/*.aar; do
    [ -f "$f" ] || continue
    n=$(basename "$f" .aar)
    [ $kind = test ] && [ -f "$T/aar-files/main/$n.aar" ] && continue   # test dir holds all scopes
    mkdir -p "$dest/$n"; unzip -qo "$f" -d "$dest/$n"
  done
done
extract_classes() { # $1 = unpacked aar dir, $2 = destination class dir
  local d=$1 out=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  rm -f "$out/META-INF/MANIFEST.MF"
}
for d in "$T"/aars/*/; do
  d=${d%/}; n=$(basename "$d")
  extract_classes "$d" "$T/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$A/res/$n"
    python3 "$B/src/build/fixres.py" "$A/res/$n" >> "$A/fixres.log"
    RES+=(-S "$A/res/$n")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$A/assets/" || true
done
if [ -d "$T/test-aars" ]; then
  for d in "$T"/test-aars/*/; do extract_classes "${d%/}" "$T/test-classes"; done
fi
[ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets/." "$A/assets/" || true
PKGS+=(com.unity3d.ads)   # the code reads a few app ids through this R too
EXTRA=$(IFS=:; echo "${PKGS[*]}")
CMD=(aapt package -f -m --auto-add-overlay
     -M "$B/src/main/AndroidManifest.xml"
     -S "$B/src/main/res" "${RES[@]}"
     --extra-packages "$EXTRA"
     -I "$FW" -A "$A/assets"
     -F "$A/resources.ap_" -J "$T/generated-sources/aapt")
printf '%q ' "${CMD[@]}" > "$A/aapt-command.txt"; echo >> "$A/aapt-command.txt"
"${CMD[@]}"
cat > "$T/generated-test-resources/aapt/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$A/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$A/assets
android_custom_package=$PKG
PROPS
echo "aapt: packaged $A/resources.ap_ with ${#PKGS[@]} library res dirs"
