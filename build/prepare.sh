#!/usr/bin/env bash
# The Maven build's resource step (exec-maven-plugin, generate-sources):
# 1. unpacks each AAR (copied by maven-dependency-plugin into target/aar) and puts its classes on the class path;
# 2. links src/main/res and the AARs' res with Debian's aapt against framework-res.apk into R.java files
#    (the app's package and every library package with resources) and target/resources.ap_ for Robolectric;
# 3. lays out under target/joined the sources of src/main/java that the pom's leave-out list ($LEAVE_OUT) does not hold.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
target=$root/target
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
resdirs=(-S src/main/res)
packages=()
for file in "$target"/aar/*.aar; do
  aar=${file%.aar}/
  if [ ! -d "$aar" ]; then
    unzip -qo "$file" -d "$aar"
    # Debian's aapt knows ids only as <item type="id">, not aapt2's <id> tag, takes no id before its @+id,
    # and no format on a framework attribute that a styleable names again
    find "$aar" -path '*/res/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    find "$aar" -path '*/res/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  fi
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  case "$aar" in */com.android.support.*) continue ;; esac   # the support library under material-calendarview: classes only
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    resdirs+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done

rm -rf "$target/generated-sources/r"/*
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 35 \
  -M src/main/AndroidManifest.xml "${resdirs[@]}" -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.brasario.diary
EOF

rm -rf "$target/joined"
printf '%s\n' ${LEAVE_OUT:-} > "$target/leave-out.txt"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') |
  awk 'NR == FNR { out[$0] = 1; next } { for (e in out) if ($0 == e || (e ~ /\/$/ && index($0, e) == 1)) next; print }' \
    "$target/leave-out.txt" - |
  while read -r file; do
    mkdir -p "$target/joined/$(dirname "$file")"
    ln -s "$root/src/main/java/$file" "$target/joined/$file"
  done
