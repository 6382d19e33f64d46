#!/bin/sh
# Run by the build: unpacks each AAR that copy-dependencies left in target/dependency (its classes
# into target/classes), then has aapt make R and target/app.ap_ from the app's and the AARs' resources.
set -e
cd target
mkdir -p classes r aar
res="" packages=""
for aar in dependency/*.aar; do
    dir=aar/$(basename "$aar" .aar)
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'
    if [ -d "$dir/res" ]; then
        # Debian's aapt rejects <id name=…/> in values.
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res="$res -S $dir/res"
    fi
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" -M ../src/main/AndroidManifest.xml \
    -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -J r -F app.ap_
