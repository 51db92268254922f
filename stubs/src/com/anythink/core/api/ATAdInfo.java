// Stand-in for AnyThink's ATAdInfo (facts about a shown ad); the SDK is not available here.
package com.anythink.core.api;

public class ATAdInfo {
}
