// Stands in for the Umeng share SDK (com.umeng.socialize, not served by any registry): a platform entry
// of the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
