/*
 * Lists kinds of native ad values: text fields, images, numbered sub-item image, body,
 * call-to-action and display-URL slots 1 to 5, each group with an Idx entry, a video tag, and
 * none.
 */
package be.pellatix.advertising.banner.privivan.model

enum class ValueType {
    title,
    body,
    description,
    mainImageURL,
    iconImageURL,
    sponsorTitle,
    callToAction,
    advertisingText,
    image1,
    image2,
    image3,
    image4,
    image5,
    imageIdx,
    body1,
    body2,
    body3,
    body4,
    body5,
    bodyIdx,
    callToAction1,
    callToAction2,
    callToAction3,
    callToAction4,
    callToAction5,
    callToActionIdx,
    displayUrl1,
    displayUrl2,
    displayUrl3,
    displayUrl4,
    displayUrl5,
    displayUrlIdx,
    videoTag,
    none
}
