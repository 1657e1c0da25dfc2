#!/bin/sh
# Stops and removes the push-connect plugin.
if [ -x /usr/local/etc/config/rc.d/jsmatic ]; then
  /usr/local/etc/config/rc.d/jsmatic stop || true
fi
rm -rf /usr/local/addons/jsmatic /usr/local/etc/config/rc.d/jsmatic
