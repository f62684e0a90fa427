#!/bin/bash
# Explode AARs, then compile app + AAR resources with Debian's aapt (v1) against API-29 framework-res.
# The app's code takes R from several packages of its own: CODE_PKGS get the same small R as the libraries.
# Outputs: target/generated-sources/r/**/R.java (app + every library package),
#          target/app.ap_ (resources apk), target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
rm -rf "$GEN" "$T/aapt" && mkdir -p "$GEN" "$T/aapt" "$T/classes"

# explode AARs once per set of AARs; classes.jar (+ libs/*.jar) contents go straight into target/classes
if [ ! -f "$T/aars/.stamp" ] || [ -n "$(find "$T/aar-files" -newer "$T/aars/.stamp" -name '*.aar')" ]; then
  rm -rf "$T/aars" && mkdir -p "$T/aars"
  for f in "$T"/aar-files/*.aar; do
    d="$T/aars/$(basename "$f" .aar)"
    unzip -q -o "$f" -d "$d" classes.jar 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
    done
  done
  rm -f "$T/classes/META-INF/MANIFEST.MF"
  touch "$T/aars/.stamp"
fi

RES_ARGS=(-S src/main/res)
PKGS=()
for d in "$T"/aars/*/; do
  name=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # copy so that we can drop what aapt 10 / API 29 can't digest
    cp -r "$d/res" "$T/aapt/$name"
    RES_ARGS+=(-S "$T/aapt/$name")
  fi
done
python3 build-tools/aapt_filter.py "$T/aapt"   # rewrite what aapt 10 rejects (see build-tools/aapt_filter.py)
CODE_PKGS="com.misazo com.misazo.player com.misazo.player.presentation.mobile com.misazo.ui com.misazo.sport com.misazo.livetv com.misazo.product unnamed"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx com.misazo.activity | paste -sd:)

rm -f "$T/app.ap_"
set +e
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  "${RES_ARGS[@]}" \
  "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  -F "$T/app.ap_" > "$T/aapt.log" 2>&1
rc=$?
set -e
grep -v '^warning: string .* has no default translation\|^      \|^Warning: AndroidManifest.xml already defines' "$T/aapt.log" || true
[ $rc -eq 0 ] && [ -f "$T/app.ap_" ] || { echo "aapt failed ($rc)" >&2; exit 1; }
python3 build-tools/patch_r.py "$GEN" "$T/aapt/removed-attrs.txt"
python3 build-tools/lib_r.py "$GEN" com.misazo.activity ${EXTRA//:/ } $CODE_PKGS

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/app.ap_
android_custom_package=com.misazo.activity
PROPS
