#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (their jars into target/classes) and runs Debian's aapt
# over the app's and the libraries' res: R.java into target/generated-sources/r, resources.ap_.
# Called by exec-maven-plugin in generate-sources with the AAR list as its argument.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# packages whose R.java is committed under src/main/java/androidx/ (numbers kept)
COMMITTED="androidx.cardview androidx.lifecycle.runtime androidx.lifecycle.viewmodel.ktx androidx.lifecycle.viewmodel.savedstate"

rm -rf "$T/aars" "$T/generated-sources/r" "$T/pinned"
mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r" "$T/pinned/values" src/main/res src/main/assets
sources=()
packages=()
IFS=: read -r -a aars < "$1" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  dir="$T/aars/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 rejects what aapt2 accepts: <id name=…>, format on android: attrs, forward @id refs
    find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#"@id/#"@+id/#g' {} +
    sources+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    case " $COMMITTED " in *" $pkg "*) ;; *) packages+=("$pkg") ;; esac
  fi
done

# the committed androidx/cardview/R.java holds the original build's numbers: pin them
{
  echo '<resources>'
  awk '/final class /{t=($5=="color"||$5=="dimen"||$5=="style")?$5:""}
       /public static final int /{if (t!="") {n=$5; if (t=="style") gsub(/_/,".",n); v=$7; sub(/;/,"",v);
       printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, v}}' src/main/java/androidx/cardview/R.java
  echo '</resources>'
} > "$T/pinned/values/public.xml"

aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S "$T/pinned" -S src/main/res "${sources[@]}" -A src/main/assets \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
