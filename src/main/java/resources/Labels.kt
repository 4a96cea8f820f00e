package resources

typealias Labels = com.lgremote.view.R.string
