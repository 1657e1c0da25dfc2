#!/bin/sh
# Checks the web server configuration, which now includes the plugin's /jsmatic routes.
lighttpd -t -f /etc/lighttpd/lighttpd.conf
