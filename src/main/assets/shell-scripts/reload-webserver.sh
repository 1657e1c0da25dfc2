#!/bin/sh
# Reloads the web server so that the plugin's routes are served.
/etc/init.d/S50lighttpd reload
