#!/bin/sh
# Whether the plugin runs, as {"status_ok":true|false}.
if pidof jsmatic >/dev/null 2>&1; then
  echo '{"status_ok":true}'
else
  echo '{"status_ok":false}'
fi
