#!/usr/bin/env bash
# Runs from Maven (antrun, phase generate-sources) after maven-dependency-plugin copied
#   all runtime-scope AARs to target/aars/main and all test-scope AARs to target/aars/all.
# 1. main AARs: classes.jar (+ libs/*.jar) unzipped into target/classes      -> compile + test class path
# 2. test-only AARs: classes unzipped into target/test-classes                 -> test class path
# 3. aapt (Debian, v1) compiles app res + every AAR's res into target/resources.ap_
#    and writes R.java for the app package (source root target/generated-sources/r)
#    and for every library package (--extra-packages; compiled here by javac into target/classes)
# 4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
B=$(cd "${1:-.}" && pwd)
APP_PKG=${2:?app package}
T=$B/target
AAPT=${AAPT:-/usr/bin/aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

X=$T/aar-x                      # extracted AARs
GEN=$T/generated-sources/r      # app R.java (compiled by kotlinc/javac with the app)
LIBR=$T/generated-sources/r-libs  # library R.java files (compiled right here)
# Always start from empty class dirs: no class of an earlier build lingers on the class path.
rm -rf "$X" "$GEN" "$LIBR" "$T/classes" "$T/test-classes" "$T/kotlin-classes" "$T/kotlin-test-classes"
mkdir -p "$X" "$GEN" "$LIBR" "$T/classes" "$T/test-classes/com/android/tools"

unpack_classes() { # $1=aar $2=destdir-for-classes ; echoes extracted dir
  local aar=$1 out=$2 n d
  n=$(basename "$aar" .aar); d=$X/$n
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'assets/*' 2>/dev/null || true
  if [ -f "$d/classes.jar" ]; then unzip -qqo "$d/classes.jar" -d "$out"; fi
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$out"; done; fi
  return 0
}

# aapt v1 rejects forward references "@id/x" (aapt2 accepts them): use "@+id/x" outside values/
fwd_ids() { find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'; }

declare -A MAIN=()
SARGS=(); PKGS=()
for aar in "$T"/aars/main/*.aar; do
  [ -f "$aar" ] || continue
  MAIN[$(basename "$aar")]=1
  unpack_classes "$aar" "$T/classes"
  d=$X/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 vs. AAR values written for aapt2: <id name=.../> -> <item type="id" .../>,
    # no format= on redeclared android: attrs, drop android: attrs unknown to API-29 framework-res
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      ${AAPT_STRIP_ATTRS:+-e "/<attr name=\"android:($AAPT_STRIP_ATTRS)\"\/>/d"}
    # resource dirs for API > 29 (e.g. color-v31 using android:lStar, @android:color/system_*) cannot be
    # linked against the API-29 framework-res: drop them (the unqualified fallbacks remain)
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
      -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
    fwd_ids "$d/res"
    SARGS+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  fi
done
for aar in "$T"/aars/all/*.aar; do
  [ -f "$aar" ] || continue
  [ -n "${MAIN[$(basename "$aar")]:-}" ] && continue
  unpack_classes "$aar" "$T/test-classes"
done

# aapt v1 has no "navigation" resource type: stage app res, move res/navigation*/ to res/xml*/,
# rewrite @navigation/ -> @xml/, and later add an R.navigation alias class to the app R.java
APPRES=$T/app-res
rm -rf "$APPRES"; cp -r "$B/src/main/res" "$APPRES"
NAVNAMES=()
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$APPRES/xml${nd#"$APPRES"/navigation}"; mkdir -p "$xd"
  for f in "$nd"/*.xml; do NAVNAMES+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done
  rmdir "$nd"
done
fwd_ids "$APPRES"
if [ ${#NAVNAMES[@]} -gt 0 ]; then
  { grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi

# inline aapt2-only <macro> resources (material >= 1.8) across all library res dirs
if [ ${#SARGS[@]} -gt 0 ]; then
  python3 "$B/aapt-compat.py" $(printf '%s\n' "${SARGS[@]}" | grep -v '^-S$')
fi

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" \
  -S "$APPRES" "${SARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" \
  -J "$LIBR" \
  --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"

# app R -> its own source root; library R classes -> compiled now into target/classes
APP_DIR=${APP_PKG//.//}
mkdir -p "$GEN/$APP_DIR"
mv "$LIBR/$APP_DIR/R.java" "$GEN/$APP_DIR/R.java"
if [ ${#NAVNAMES[@]} -gt 0 ]; then   # R.navigation.<name> = R.xml.<name>
  awk -v names="$(printf '%s ' "${NAVNAMES[@]}" | sort -u)" '
    BEGIN { n = split(names, a, " "); for (i = 1; i <= n; i++) want[a[i]] = 1 }
    /public static final class xml/ { inxml = 1 }
    inxml && /^    }/ { inxml = 0 }
    inxml && match($0, /int [A-Za-z0-9_]+=0x[0-9a-f]+/) {
      split(substr($0, RSTART + 4, RLENGTH - 4), kv, "="); if (kv[1] in want) nav[kv[1]] = kv[2] }
    { lines[NR] = $0 }
    END {
      for (i = NR; i > 0; i--) if (lines[i] ~ /^}/) { last = i; break }
      for (i = 1; i < last; i++) print lines[i]
      print "    public static final class navigation {"
      for (k in nav) print "        public static final int " k "=" nav[k] ";"
      print "    }"
      for (i = last; i <= NR; i++) print lines[i]
    }' "$GEN/$APP_DIR/R.java" > "$GEN/R.tmp" && mv "$GEN/R.tmp" "$GEN/$APP_DIR/R.java"
fi
# stripped android:X styleable entries: alias R.styleable.<S>_android_X to <S>_X so that library
# bytecode (e.g. androidx.core ColorStateListInflaterCompat) still links
for a in ${AAPT_STRIP_ATTRS:-}; do
  find "$LIBR" "$GEN" -name R.java -print0 | xargs -0 -r sed -i -E \
    "s#^([[:space:]]*)public static (final )?int ([A-Za-z0-9_]+)_${a} = ([0-9]+);#&\n\1public static \2int \3_android_${a} = \4;#"
done
find "$LIBR" -name R.java > "$T/r-libs.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-libs.txt"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-prep: $(ls "$T"/aars/main/*.aar | wc -l) main AARs, $(printf '%s\n' "${PKGS[@]}" | sort -u | wc -l) R packages"
