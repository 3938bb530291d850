# Unpacks the AARs that Maven copied, puts their classes on the class path and has Debian's aapt write R.
set -e
T=${1:-$PWD/target}; A=$T/aar
mkdir -p $T/classes $T/generated-sources/r
RES=(-S src/main/res); PKGS=()
for f in $A/*.aar; do
  n=$(basename "$f" .aar); d=$A/$n
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && { unzip -qq -o "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true; }
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  ${EXTRA:+--extra-packages $EXTRA} -F $T/resources.ap_
rm -f $T/generated-sources/r/com/raldenor/sss/shangshuangshuang/Manifest.java
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" com.raldenor.sss.shangshuangshuang \
  > $T/test-classes/com/android/tools/test_config.properties
