#!/bin/sh
# Starts the push-connect plugin.
/usr/local/etc/config/rc.d/jsmatic start
