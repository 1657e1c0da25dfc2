! The CCU's id, product, platform and firmware version.
string sProduct = system.GetVar("PRODUCT");
Write('<version ID="' # system.GetVar("SERIAL") # '" PRODUCT="' # sProduct # '" PLATFORM="' # system.GetVar("PLATFORM") # '" VERSION="' # system.GetVar("VERSION") # '"/>');
