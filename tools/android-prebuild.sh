#!/usr/bin/env bash
# Runs from Maven (generate-sources) after maven-dependency-plugin copied every AAR (all scopes) into <build>/aar-files/.
#  1. lays <build>/parts and <build>/di-parts: trees of links to the parts of src/main/java and src/di/java that
#     tools/parts.txt brings into the build
#  2. puts each AAR's classes.jar (+ libs/*.jar) on the class path by unzipping it into <build>/classes
#  3. runs Debian's aapt over the app's res + all AAR res: R.java for velbeno.words, for every package the code
#     imports R from, and for every AAR package
#  4. writes Robolectric's test_config.properties (binary resources mode) pointing at the aapt-made apk
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd); T=${1:-$BASE/target}
SRC=$BASE/src/main/java; APP_PKG=velbeno.words
PART_LISTS=("$BASE/tools/parts.txt"); [ -n "${2:-}" ] && PART_LISTS+=("$BASE/$2")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
# no class of an earlier build may stay behind (a moved Kotlin declaration would then clash with its old copy)
rm -rf "$T/classes" "$T/kotlin-classes" "$T/test-classes"
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/android" "$T/test-classes/com/android/tools"

# a part's entry links its sources in src/main/java (stage 1), its Dagger modules in src/di/java (stage 2)
# and its tests in src/test/java
rm -rf "$T/parts" "$T/di-parts" "$T/test-parts"; mkdir -p "$T/parts" "$T/di-parts" "$T/test-parts"
{ grep -hvE '^\s*(#|$)' "${PART_LISTS[@]}" || true; } | sort -u | while read -r p; do
  [ -e "$SRC/$p" ] || [ -e "$BASE/src/di/java/$p" ] || [ -e "$BASE/src/test/java/$p" ] || { echo "parts list: no $p" >&2; exit 1; }
  for pair in "$SRC:$T/parts" "$BASE/src/di/java:$T/di-parts" "$BASE/src/test/java:$T/test-parts"; do
    from=${pair%%:*}; to=${pair#*:}; [ -e "$from/$p" ] || continue
    a=$p; while [ "$a" != . ]; do a=$(dirname "$a"); [ -L "$to/$a" ] && continue 2; done   # inside a listed folder
    mkdir -p "$to/$(dirname "$p")"; ln -s "$from/$p" "$to/$p"
  done
done

# Kotlin base classes whose Dagger members injectors the given code calls (tools/kapt-bases.txt): links to those of
# them that are in the build, for the kapt step (dagger-compiler over these files alone, after the Kotlin compile)
rm -rf "$T/kapt-bases"; mkdir -p "$T/kapt-bases"
{ grep -hvE '^\s*(#|$)' "$BASE/tools/kapt-bases.txt" || true; } | while read -r f; do
  [ -e "$T/parts/$f" ] || continue
  mkdir -p "$T/kapt-bases/$(dirname "$f")"; ln -s "$SRC/$f" "$T/kapt-bases/$f"
done

rm -rf "$T/aars"; for a in "$T"/aar-files/*.aar; do n=$(basename "$a" .aar); mkdir -p "$T/aars/$n"; unzip -qo "$a" -d "$T/aars/$n"; done
# aapt 10 (aapt1) cannot read two things AGP 4+ writes into AAR values: <id name=".."/> tags and a format="..."
# on android: attrs inside declare-styleable; and material's layouts use @id/x before any @+id/x. Rewrite (same meaning).
find "$T/aars" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
find "$T/aars" -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
S_ARGS=(-S "$BASE/src/main/res"); PKGS=()
for d in "$T"/aars/*/; do
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && S_ARGS+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && PKGS+=("$p")
done
# every package the code imports R from, plus the app's own
CODE_PKGS=$(grep -rhoE '^import [a-z0-9_.]+\.R$' "$SRC" "$BASE/stubs" | awk '{print $2}' | sed 's/\.R$//' | sort -u | grep -vx "$APP_PKG" | paste -sd:)
EXTRA=$(IFS=:; echo "${PKGS[*]}"):$CODE_PKGS
# the AARs' assets (libphonenumber's metadata, threetenabp's zone rules) go into the apk, as the Android build merges them
rm -rf "$T/android/assets"; mkdir -p "$T/android/assets"
for d in "$T"/aars/*/assets; do [ -d "$d" ] && cp -r "$d"/. "$T/android/assets/"; done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets"/. "$T/android/assets/"   # the app's own (the knowledge test)
# the MathLive formula editor (npm: mathlive) that assets/mathlive/mathlive.html loads from unpkg.com/mathlive/, which
# MathLiveView serves from the assets: its script, fonts and sounds
[ -f "$T/npm/mathlive-0.111.1.tgz" ] || { mkdir -p "$T/npm"; npm pack -q --pack-destination "$T/npm" mathlive@0.111.1 >/dev/null; }
tar -xzf "$T/npm/mathlive-0.111.1.tgz" -C "$T/android/assets" --strip-components=1 package/mathlive.min.js package/fonts package/sounds
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 29 \
  -M "$BASE/src/main/AndroidManifest.xml" "${S_ARGS[@]}" -A "$T/android/assets" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA" -F "$T/android/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/android/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
P
echo "android-prebuild: $(ls "$T"/aars | wc -l) AARs, $(find "$T/generated-sources/r" -name R.java | wc -l) R.java files, $(find -L "$T/parts" -name '*.k[t]' -o -name '*.java' | wc -l) project files"
