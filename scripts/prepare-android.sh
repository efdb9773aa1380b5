#!/usr/bin/env bash
# Prepares what Maven cannot do for an Android app (run by the pom in generate-sources):
#  - unpacks each AAR in target/aar: its classes (classes.jar, libs/*.jar) into target/classes, so they are on the
#    compile and test class paths; its res into target/aar-res/<name>/res, with the aapt2-only forms rewritten for aapt 1;
#  - copies src/main/java less the files listed in build-excludes.txt to target/src-included (the compiled sources);
#  - runs Debian's aapt: R.java for the app and every AAR package, and target/resources.ap_ for Robolectric;
#  - writes com/android/tools/test_config.properties (Robolectric's pointer to the resources).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/assets

# 1. AARs
rm -rf $T/aar-res; mkdir -p $T/aar-res
packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  work=$T/aar-x/$name
  if [ ! -f "$work/.done" ] || [ "$aar" -nt "$work/.done" ]; then
    rm -rf "$work"; mkdir -p "$work"; unzip -q -o "$aar" -d "$work"; touch "$work/.done"
  fi
  for jar in "$work"/classes.jar "$work"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d $T/classes
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1)
  if [ -d "$work/res" ] && [ -n "$(ls -A "$work/res")" ]; then
    mkdir -p $T/aar-res/$name; cp -r "$work/res" $T/aar-res/$name/
    packages+=("$pkg")
  fi
done
# aapt 1 does not take these aapt2 forms: rewrite them in the copies
find $T/aar-res -path '*/values*/*.xml' -print0 | xargs -0 perl -0pi -e '
  s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{(<declare-styleable\b.*?</declare-styleable>)}{ my $s=$1; my %seen; $s =~ s{<attr\b[^>]*?name="(android:[^"]+)"[^>]*?/>}{<attr name="$1"/>}g; $s =~ s{(\s*<attr\b[^>]*?name="([^"]+)"[^>]*?/>)}{ $seen{$2}++ ? "" : $1 }ge; $s }gse;
  s{\s*<attr name="android:lStar"\s*/>}{}g;'
find $T/aar-res -path '*/layout*/*.xml' -print0 | xargs -0 perl -pi -e 's{"\@id/}{"\@+id/}g'

# 2. the sources that build
rm -rf $T/src-included; cp -r src/main/java $T/src-included
if [ -f build-excludes.txt ]; then
  while read -r f _; do
    case "$f" in ''|'#'*) ;; *) rm -rf $T/src-included/$f ;; esac
  done < build-excludes.txt
fi

# 3. R and the resources package
rm -rf $T/generated-sources/r.new; mkdir -p $T/generated-sources/r.new
extra=$(IFS=:; echo "${packages[*]}")
args=(-S src/main/res)
for d in $T/aar-res/*/res; do args+=(-S "$d"); done
if aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${args[@]}" \
    -I $FRAMEWORK -J $T/generated-sources/r.new --extra-packages "$extra" -F $T/resources.ap_; then
  rm -rf $T/generated-sources/r; mv $T/generated-sources/r.new $T/generated-sources/r
elif [ -z "${KEEP_LAST_R:-}" ] || [ ! -d $T/generated-sources/r ]; then
  exit 1
fi
# core's ColorStateListItem reads android:lStar (API 31), which API 29's framework-res lacks: put it back into R
for r in $(grep -rl 'ColorStateListItem_alpha' $T/generated-sources/r | xargs -r grep -L 'ColorStateListItem_android_lStar'); do
  perl -0pi -e '
    s{(public static final int\[\] ColorStateListItem = \{\s*0x010101a5,\s*0x0101031f,)}{$1 0x01010647,};
    s{(ColorStateListItem_)(alpha|lStar)( = )(\d+);}{$1.$2.$3.($4+1).";"}ge;
    s{(public static final int ColorStateListItem_android_alpha = 1;)}{$1\n        public static final int ColorStateListItem_android_lStar = 2;};' "$r"
done

# 4. Robolectric's pointer to the app's resources
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=kr.rensania
PROPS
