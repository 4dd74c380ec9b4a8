#!/usr/bin/env bash
# Turns the AARs that Maven copied into target/aar/{main,test} into something javac and
# Robolectric can use, and compiles the Android resources with aapt (v1):
#   1. classes.jar (+ libs/*.jar) of each AAR  -> unzipped into target/classes (main AARs)
#                                                 or target/test-classes (test-only AARs)
#   2. app res + every AAR's res               -> target/android/resources.ap_  (binary resources)
#                                                 target/generated-sources/aapt/**/R.java
#      (R for the app package AND for every library package whose code reads its own R)
#   3. a "merged" manifest (app manifest + <uses-sdk>) for Robolectric's text-manifest parser,
#      and a BuildConfig.java: the two other things Gradle used to generate.
# Called by Maven (exec-maven-plugin, phase generate-sources); can also be run by hand:
#   tools/android-res.sh [basedir] [builddir]
set -euo pipefail

BASEDIR=$(cd "${1:-$(dirname "$0")/..}" && pwd)
BUILD=${2:-$BASEDIR/target}
MIN_SDK=${MIN_SDK:-16}
TARGET_SDK=${TARGET_SDK:-28}
VERSION_CODE=${VERSION_CODE:-1}
VERSION_NAME=${VERSION_NAME:-1.0}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res

# --- 0. tools: aapt + framework-res.apk (Debian's Android 10 build of aapt v1), unzip --------
NEED=()
command -v aapt >/dev/null 2>&1 || NEED+=(aapt)
[ -f "$FRAMEWORK_RES" ] || NEED+=(android-framework-res)
command -v unzip >/dev/null 2>&1 || NEED+=(unzip)
if [ ${#NEED[@]} -gt 0 ]; then
  if [ "$(id -u)" != 0 ] || ! command -v apt-get >/dev/null 2>&1; then
    echo "[android-res] missing ${NEED[*]}: run 'apt-get install ${NEED[*]}' as root" >&2
    exit 1
  fi
  echo "[android-res] apt-get install ${NEED[*]}"
  export DEBIAN_FRONTEND=noninteractive
  apt-get install -y -q "${NEED[@]}" >/dev/null 2>&1 \
    || { apt-get update -q >/dev/null && apt-get install -y -q "${NEED[@]}" >/dev/null; }
fi

OUT=$BUILD/android
EXPLODED=$OUT/aar
mkdir -p "$OUT" "$EXPLODED" "$BUILD/classes" "$BUILD/test-classes"

# --- 1. explode AARs; their classes go straight into the class output dirs -----------------
explode() { # $1 = dir of .aar files, $2 = class output dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local dir=$EXPLODED/$(basename "$aar" .aar)
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      touch "$dir/.done"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
explode "$BUILD/aar/main" "$BUILD/classes"
explode "$BUILD/aar/test" "$BUILD/test-classes"

# --- 2. aapt: one pass over app res + all library res -> consistent ids everywhere ---------
RES_ARGS=(-S "$APP_RES")            # first -S wins, so the app overrides libraries
ASSET_ARGS=()
if [ -d "$BASEDIR/src/main/assets" ]; then ASSET_ARGS+=(-A "$BASEDIR/src/main/assets"); fi
PKGS=()
for aar in "$BUILD"/aar/main/*.aar; do   # test-only AARs (androidx.test) bring no res we need
  dir=$EXPLODED/$(basename "$aar" .aar)
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then RES_ARGS+=(-S "$dir/res"); fi
  if [ -n "$(ls -A "$dir/assets" 2>/dev/null)" ]; then ASSET_ARGS+=(-A "$dir/assets"); fi
  # a library needs its own R class only if it has symbols (non-empty R.txt)
  if [ -s "$dir/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA_PKGS=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# "Merged" manifest, as far as Gradle's merger mattered here: ${applicationId} placeholders and a
# <uses-sdk> (min/targetSdk lived in build.gradle; Robolectric reads targetSdk from this text file).
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
MERGED_MANIFEST=$OUT/AndroidManifest.xml
sed -e "s/\${applicationId}/$PKG/g" "$MANIFEST" > "$MERGED_MANIFEST"
if ! grep -q '<uses-sdk' "$MERGED_MANIFEST"; then
  sed -i "0,/<application/s||<uses-sdk android:minSdkVersion=\"$MIN_SDK\" android:targetSdkVersion=\"$TARGET_SDK\" />\n    <application|" \
    "$MERGED_MANIFEST"
fi

RTMP=$OUT/r-tmp
rm -rf "$RTMP" && mkdir -p "$RTMP"
aapt package -f -m --auto-add-overlay --no-crunch \
  --version-code "$VERSION_CODE" --version-name "$VERSION_NAME" \
  -M "$MERGED_MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  ${EXTRA_PKGS:+--extra-packages "$EXTRA_PKGS"} \
  -J "$RTMP" -F "$OUT/resources.ap_.tmp"
mv "$OUT/resources.ap_.tmp" "$OUT/resources.ap_"

# Gradle also generated BuildConfig; provide one unless the sources have their own.
GEN=$BUILD/generated-sources/aapt
if [ -f "$BASEDIR/src/main/java/${PKG//.//}/BuildConfig.java" ]; then
  rm -f "$GEN/${PKG//.//}/BuildConfig.java"
else
  cat > "$RTMP/${PKG//.//}/BuildConfig.java" <<EOF
package $PKG;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "$PKG";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = $VERSION_CODE;
  public static final String VERSION_NAME = "$VERSION_NAME";
}
EOF
fi

# copy generated files only when they changed, so javac's stale check stays quiet on warm builds
(cd "$RTMP" && find . -name '*.java') | while read -r f; do
  mkdir -p "$(dirname "$GEN/$f")"
  cmp -s "$RTMP/$f" "$GEN/$f" || cp "$RTMP/$f" "$GEN/$f"
done
echo "[android-res] aapt: $((${#RES_ARGS[@]} / 2)) res dirs, R for app + $(echo "$EXTRA_PKGS" | tr ':' '\n' | wc -l) library packages, $(du -h "$OUT/resources.ap_" | cut -f1) resources.ap_"
