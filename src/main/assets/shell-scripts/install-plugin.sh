#!/bin/sh
# Installs the push-connect plugin (jsmatic) as a CCU addon.
# Environment: stage (release channel of the archive), platform (the CCU product),
# DONT_START=y leaves the plugin stopped.
set -e
archive=/usr/local/tmp/jsmatic-$stage.tar.gz
addon=/usr/local/addons/jsmatic
[ -f "$archive" ]
mkdir -p "$addon" /usr/local/etc/config/rc.d
tar -xzf "$archive" -C "$addon"
echo "$platform" > "$addon/platform"
ln -sf "$addon/rc.d/jsmatic" /usr/local/etc/config/rc.d/jsmatic
if [ "$DONT_START" != "y" ]; then
  /usr/local/etc/config/rc.d/jsmatic start
fi
