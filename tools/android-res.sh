#!/usr/bin/env bash
# Run by exec-maven-plugin (generate-sources) with BASEDIR, OUT, FRAMEWORK set. Copies src/main/java less
# the files named in build-excluded.txt to $OUT/main-src (the compilers' source root). Explodes the AARs of
# $OUT/aar/{main,test}, unzips their jars into $OUT/classes (test-only ones: $OUT/test-classes), aapt2
# compiles their res + src/main/res, links $OUT/app.ap_ + R.java (app + every AAR package).
set -euo pipefail
: "${OUT:?}" "${FRAMEWORK:?}" "${BASEDIR:?}"
AAR="$OUT/aar"; EXP="$AAR/exploded"; FLAT="$AAR/flat"; GEN="$OUT/generated-sources/r"
RES="$BASEDIR/src/main/res"; MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
STABLE="$OUT/stable-ids.txt"; ASSETS="$BASEDIR/src/main/assets"
MIN_SDK="${MIN_SDK:-21}"; TARGET_SDK="${TARGET_SDK:-35}"
command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install -y aapt" >&2; exit 1; }
if [ -d "$FRAMEWORK" ]; then   # unpacked resources.arsc + AndroidManifest.xml: aapt2 -I wants a zip
  if [ ! -f "$OUT/android-framework.apk" ] || [ "$FRAMEWORK/resources.arsc" -nt "$OUT/android-framework.apk" ]; then
    rm -f "$OUT/android-framework.apk"
    (cd "$FRAMEWORK" && zip -q -0 "$OUT/android-framework.apk" resources.arsc AndroidManifest.xml)
  fi
  FRAMEWORK="$OUT/android-framework.apk"
fi
[ -f "$FRAMEWORK" ] || { echo "framework resources missing: $FRAMEWORK" >&2; exit 1; }
mkdir -p "$EXP" "$FLAT" "$OUT/classes" "$OUT/test-classes"

# --- sources: src/main/java less build-excluded.txt (one path a line, then its reason) ------------
rm -rf "$OUT/main-src"; cp -r "$BASEDIR/src/main/java" "$OUT/main-src"
grep -v '^\s*\(#\|$\)' "$BASEDIR/build-excluded.txt" | awk '{print $1}' | (cd "$OUT/main-src" && xargs -r rm -f --)

# --- ids: pinned to the values of the given R sources, which stay out of the build --------------
(cd "$BASEDIR/src/main/java" && python3 "$BASEDIR/tools/stable-ids.py" com.misator.camera "$STABLE" \
  com/misator/camera/R.java com/tool/R\$*.java androidx/appcompat/R\$string.java)
[ ! -f "$BASEDIR/src/main/extra-ids.txt" ] || cat "$BASEDIR/src/main/extra-ids.txt" >> "$STABLE"

explode() {  # $1 = aar, $2 = class output dir
  local n; n=$(basename "$1" .aar)
  if [ ! -f "$EXP/$n/.done" ] || [ "$1" -nt "$EXP/$n/.done" ]; then
    rm -rf "${EXP:?}/$n"; mkdir -p "$EXP/$n"
    unzip -q -o "$1" -d "$EXP/$n"
    for j in "$EXP/$n"/classes.jar "$EXP/$n"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
    rm -f "$2/module-info.class" "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
    touch "$EXP/$n/.done"
  fi
}
for a in "$AAR"/main/*.aar; do explode "$a" "$OUT/classes"; done
for a in "$AAR"/test/*.aar; do                         # test dir holds main AARs too: skip those
  [ -e "$AAR/main/$(basename "$a")" ] || explode "$a" "$OUT/test-classes"
done

# --- resources of the main AARs -------------------------------------------------------------
LIBS=(); PKGS=()
for a in "$AAR"/main/*.aar; do
  n=$(basename "$a" .aar); d="$EXP/$n"
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$d/res" ] || continue
  if [ ! -f "$FLAT/$n.zip" ] || [ "$d/.done" -nt "$FLAT/$n.zip" ]; then
    # Debian's aapt2 has no <macro> (material >= 1.7): inline @macro/x, drop the definitions
    if grep -rqs '<macro name=' "$d/res"; then
      grep -rh '<macro name=' "$d/res" \
        | sed -E 's#^\s*<macro name="([^"]+)">([^<]*)</macro>\s*$#s\#@macro/\1\\b\#\2\#g#' > "$d/macros.sed"
      grep -rlZ '@macro/' "$d/res" | xargs -0 -r sed -i -f "$d/macros.sed"
      grep -rlZ '<macro name=' "$d/res" | xargs -0 -r sed -i '/<macro name=/d'
    fi
    aapt2 compile --dir "$d/res" -o "$FLAT/$n.zip"
  fi
  LIBS+=(-R "$FLAT/$n.zip")
done

# --- app resources ----------------------------------------------------------------------------
rm -f "$OUT/app-res.zip"
aapt2 compile --dir "$RES" -o "$OUT/app-res.zip"

STABLE_ARGS=()
if [ -f "$STABLE" ]; then
  # aapt2 10 silently writes a broken table if two types share a type id: refuse such a file
  awk -F'[:/= ]+' 'NF>=3 { t=$2; id=substr($NF,1,6);
        if ((t in ty) && ty[t]!=id) { print "stable-ids: type " t " uses " ty[t] " and " id; bad=1 }
        if ((id in tt) && tt[id]!=t) { print "stable-ids: " id " used by " tt[id] " and " t; bad=1 }
        ty[t]=id; tt[id]=t } END { exit bad }' "$STABLE" >&2
  STABLE_ARGS=(--stable-ids "$STABLE")
fi

rm -rf "$GEN.tmp"; mkdir -p "$GEN.tmp" "$GEN"
ASSET_ARGS=(); [ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")
PKGS+=(com.tool com.misator.pinlockview)   # packages whose R the given code imports
EXTRA=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")")
aapt2 link -o "$OUT/app.ap_" -I "$FRAMEWORK" --manifest "$MANIFEST" \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  --auto-add-overlay "${LIBS[@]}" -R "$OUT/app-res.zip" "${ASSET_ARGS[@]}" \
  "${STABLE_ARGS[@]}" --emit-ids "$OUT/res-ids-assigned.txt" \
  --java "$GEN.tmp" "${EXTRA[@]}" --output-text-symbols "$OUT/R.txt" --proguard "$OUT/aapt-rules.pro" \
  2> >(grep -v "Unknown chunk type" >&2)
# copy only changed R.java files, so compile-r skips unchanged ones on rebuilds
(cd "$GEN.tmp" && find . -name R.java) | while read -r f; do
  cmp -s "$GEN.tmp/$f" "$GEN/$f" || { mkdir -p "$(dirname "$GEN/$f")"; cp "$GEN.tmp/$f" "$GEN/$f"; }
done
rm -rf "$GEN.tmp"
echo "aapt2: linked $OUT/app.ap_ with ${#PKGS[@]} library R packages"
