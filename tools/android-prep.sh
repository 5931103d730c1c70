#!/usr/bin/env bash
# Run by maven-antrun-plugin in phase 'initialize', after dependency:copy-dependencies put every AAR
# (direct + transitive, all scopes) into target/aar-files/.
# 1) unzip each AAR into target/aars/<artifact>-<version>/ and fix its res for aapt v1
# 2) extract every classes.jar (+ libs/*.jar) into target/aar-classes (kotlinc gets it via -classpath)
#    and copy it into target/classes (javac + surefire see it there)
# 3) aapt v1: app res + all library res -> target/resources.ap_ + R.java for app and every library package
# 4) write Robolectric's com/android/tools/test_config.properties
# After changing dependency versions run `mvn clean` (stale classes would stay in target/classes).
set -euo pipefail
T=target; AARS=$T/aars; GEN=$T/generated-sources/r; CLS=$T/aar-classes
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
stamp="$T/aars.stamp"
list=$(cd "$T/aar-files" && ls *.aar | sort | tr '\n' ' ')
if [ "$(cat "$stamp" 2>/dev/null)" != "$list" ]; then
  rm -rf "$AARS" "$CLS"; mkdir -p "$AARS" "$CLS"
  for f in "$T"/aar-files/*.aar; do
    d="$AARS/$(basename "$f" .aar)"; mkdir -p "$d"
    (cd "$d" && jar xf "$(realpath "$OLDPWD/$f")")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$CLS" && jar xf "$(realpath "$OLDPWD/$j")")
    done
  done
  rm -f "$CLS/META-INF/MANIFEST.MF"
  python3 tools/fix-res-for-aapt1.py "$AARS"
  mkdir -p "$T/classes" && cp -r "$CLS"/. "$T/classes/"
  echo "$list" > "$stamp"
fi
rm -rf "$T/aar-files"   # so the next build's copy-dependencies yields exactly the current set
# the app's own res get the same aapt-v1 rewrites, on a copy (src/ is never modified)
rm -rf "$T/app-res"; mkdir -p "$T/app-res/app"
[ -d src/main/res ] && cp -r src/main/res "$T/app-res/app/res"
python3 tools/fix-res-for-aapt1.py "$T/app-res" >/dev/null
rm -rf "$GEN"; mkdir -p "$GEN"
args=(package -f -m --auto-add-overlay --no-version-vectors
      -M src/main/AndroidManifest.xml -I "$FW" -J "$GEN" -F "$T/resources.ap_"
      -S "$T/app-res/app/res")
pkgs=(app.zenrenix.base app.zenrenix.auth)
for d in "$AARS"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "${d%/}/res"); fi
done
# androidx.lifecycle.ktx and androidx.lifecycle.viewmodel.ktx: their R classes are given in src/main/java
args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | grep -vxE 'androidx\.lifecycle(\.viewmodel)?\.ktx' | sort -u | paste -sd: -)")
[ -d src/main/assets ] && args+=(-A src/main/assets)
echo "aapt ${args[*]}" > "$T/aapt-cmdline.txt"
aapt "${args[@]}"
python3 tools/r-navigation-alias.py "$GEN" "$T/app-res/navigation-names.txt"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=app.zenrenix
P
