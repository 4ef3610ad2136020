// Stand-in for LitePal's org.litepal.crud.LitePalSupport (org.litepal, not served).
// An empty base class: DataModel and YouxiModel extend it and call none of its members.
package org.litepal.crud;

public class LitePalSupport {
}
