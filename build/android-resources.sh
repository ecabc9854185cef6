#!/usr/bin/env bash
# Does the Android build steps that Maven lacks: unpacks the AARs of the classpath into
# target/, runs Debian's aapt once for R and the resource table, and writes Robolectric's
# test config, plus the hosts file and TLS key that point the app at the stand-in servers.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/assets"
cp -r "$base/src/main/assets/." "$t/assets/" 2>/dev/null || true

unpack() { # aar, classes dir
    local d=$t/aar/$(basename "$1" .aar)
    if [ ! -d "$d" ]; then
        unzip -qo "$1" -d "$d"
        # aapt 1 rejects a few newer forms; rewrite them in the unpacked copy.
        if [ -d "$d/res" ]; then
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
            find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        fi
    fi
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
    cur=$d
}

res=() pkgs=()
runtime=$(tr ':' '\n' < "$t/classpath-runtime.txt")
for a in $runtime; do
    [[ $a == *.aar ]] || continue
    unpack "$a" "$t/classes"
    [ -d "$cur/res" ] && res+=(-S "$cur/res")
    [ -d "$cur/assets" ] && cp -r "$cur/assets/." "$t/assets/"
    pkgs+=("$(grep -o 'package="[^"]*"' "$cur/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
for a in $(tr ':' '\n' < "$t/classpath-test.txt"); do
    [[ $a == *.aar ]] && ! grep -qxF "$a" <<< "$runtime" && unpack "$a" "$t/test-classes"
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res[@]}" -A "$t/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/app.ap_" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# Every library R holds every resource; its comments alone would make 100 MB of sources.
find "$t/generated-sources/r" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs' {} +

cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/app.ap_
android_custom_package=com.vellevio.movie
END

# The services the app calls, answered by the stand-ins in stubs/server on this machine, and
# the hosts of its pictures, answered by the https stand-in.
pictures=(wallpaper.example media.example images-a.example images-b.example images-c.example
    static.starkos.cn nimg.ws.126.net jiexinwang.oss-cn-qingdao.aliyuncs.com app.yinxiang.com)
printf '127.0.0.1 %s\n' localhost open.iciba.com zuowen.api.juhe.cn restapi.amap.com \
    sdk.look.360.cn ad.example "${pictures[@]}" > "$t/hosts"
[ -f "$t/stubs-tls.p12" ] || keytool -genkeypair -keystore "$t/stubs-tls.p12" -storetype PKCS12 \
    -storepass changeit -keypass changeit -alias stubs -keyalg RSA -keysize 2048 -validity 3650 \
    -dname CN=stubs -ext SAN=dns:restapi.amap.com,dns:sdk.look.360.cn,dns:ad.example,dns:localhost$(printf ',dns:%s' "${pictures[@]}") 2>/dev/null
